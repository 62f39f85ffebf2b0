package com.bribevel.sdkapiservice;

import android.os.RemoteException;

import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Stand-in for the board vendor's SDK service (package com.bribevel.sdkapiservice), a system app
 * on the board that these machines lack. It answers every ISdkApiInterface call from state it
 * keeps in memory, as a board would: what a set stores, its get returns. Callbacks are called on
 * the caller's thread with "success", "fail" or "not-support".
 */
public class SdkApiServiceStandIn extends ISdkApiInterface.Stub {
    /* Board facts. */
    public static final String SERVICE_VERSION = "SdkApiService V1.0.0 (stand-in)";
    public static final String FIRMWARE_VERSION = "AIoT3568-Android11-V1.0";
    public static final String CHIP_NAME = "RK3568";
    public static final String DDR_SIZE = "4GB";
    public static final String EMMC_SIZE = "32GB";
    public static final String MCU_VERSION = "MCU-V1.2";
    /** The resolutions that setResolution accepts. */
    public static final List<String> RESOLUTIONS = Arrays.asList("1920x1080@60", "1366x768@60", "1280x800@60");
    /** The board has an LVDS (1) and an HDMI (6) output only. */
    public static final int LVDS = 1;
    public static final int HDMI = 6;

    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    public static final String NOT_SUPPORT = "not-support";

    /** State of one display output. */
    private static class Screen {
        int rotate = 0;
        boolean on = true;
        int brightness = 100;
        boolean inverse = false;
        int pwmMin = 0;
        int pwmMax = 100;
        String resolution = RESOLUTIONS.get(0);
        int lvdsMode = 0;
        int lvdsSwap = 0;
        int lvdsChannel = 0;
    }

    private final Map<Integer, Screen> screens = new HashMap<>();

    private int lcdDensity = 160;
    private final Map<String, String> properties = new HashMap<>();
    private String serialNumber = "BV3568000001";
    private String ethMac = "00:11:22:33:44:55";

    private final Map<Integer, Boolean> gpioLevels = new HashMap<>();
    private final Map<Integer, byte[]> flash = new HashMap<>();
    private boolean runningLed = true;
    private boolean keyLedR = false;
    private boolean keyLedG = false;
    private final Map<Integer, Boolean> usbPortPower = new HashMap<>();
    private boolean speakerOn = true;
    private int speakerPower = 2;
    private int speakerImpedance = 4;

    private int nextHandle = 3;
    private final Set<Integer> serialPorts = new HashSet<>();
    /** The board's serial ports share one wire: bytes written on any port wait here for a read. */
    private final Queue<Byte> serialWire = new ArrayDeque<>();
    public int canBitrate = 0;
    private final Set<Integer> canPorts = new HashSet<>();
    /** Frames sent on the CAN bus, received back in order: id, format flag, dlc, then the data. */
    private final Queue<int[]> canBus = new ArrayDeque<>();

    public int rebootCount = 0;
    /** The last deep standby asked for: {mode, timeout}, or null. */
    public int[] deepStandby = null;
    /** The last screenshot asked for. */
    public String screenshotPath = null;
    public int screenshotDisplay = -1;
    public final Set<String> installedApks = new HashSet<>();
    public final List<Integer> formattedStorage = new ArrayList<>();

    private boolean statusBarShown = true;
    private boolean shallowOn = true;
    private boolean fanOn = false;
    private final long lastTouchTime = System.currentTimeMillis();

    /** Set time minus the machine's clock; the RTC text follows it. */
    private long timeOffset = 0;
    private boolean autoTime = true;

    private boolean timerSwitchOn = false;
    private String timerOnTime = null;
    private String timerOffTime = null;
    private boolean timerStandbyMode = false;

    private boolean watchdogOn = false;
    public int watchdogTimeout = 60;
    public int watchdogFeeds = 0;

    public SdkApiServiceStandIn() {
        screens.put(LVDS, new Screen());
        screens.put(HDMI, new Screen());
    }

    private static void notSupport(ISdkApiCallback cb) throws RemoteException {
        cb.onCallback(NOT_SUPPORT, false, 0, null, null);
    }

    /* DeviceInfo */

    @Override
    public String getApiSdkServiceVersion() {
        return SERVICE_VERSION;
    }

    @Override
    public String getFirmwareVersion() {
        return FIRMWARE_VERSION;
    }

    @Override
    public String getChipName() {
        return CHIP_NAME;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String getDDRSize() {
        return DDR_SIZE;
    }

    @Override
    public String getEMMCSize() {
        return EMMC_SIZE;
    }

    @Override
    public void getMcuVersion(ISdkApiCallback cb) throws RemoteException {
        cb.onCallback(SUCCESS, true, 0, MCU_VERSION, null);
    }

    @Override
    public void setLcdDensity(int density) {
        lcdDensity = density;
    }

    @Override
    public int getLcdDensity() {
        return lcdDensity;
    }

    @Override
    public void setProperty(String key, String value) {
        properties.put(key, value);
    }

    @Override
    public String getProperty(String key, String defValue) {
        return properties.getOrDefault(key, defValue);
    }

    @Override
    public boolean setSerialNumber(String sn) {
        serialNumber = sn;
        return true;
    }

    @Override
    public boolean setEthMac(String mac) {
        ethMac = mac;
        return true;
    }

    @Override
    public String getEthMac() {
        return ethMac;
    }

    /* Display: a screen other than LVDS and HDMI answers false, or "not-support" through cb. */

    @Override
    public boolean setScreenRotate(int screen, int rotate) {
        Screen s = screens.get(screen);
        if (s == null) return false;
        s.rotate = rotate;
        return true;
    }

    @Override
    public void getScreenRotate(int screen, ISdkApiCallback cb) throws RemoteException {
        Screen s = screens.get(screen);
        if (s == null) notSupport(cb);
        else cb.onCallback(SUCCESS, true, s.rotate, null, null);
    }

    @Override
    public boolean setScreenOnoff(int screen, boolean onoff) {
        Screen s = screens.get(screen);
        if (s == null) return false;
        s.on = onoff;
        return true;
    }

    @Override
    public void getScreenOnoff(int screen, ISdkApiCallback cb) throws RemoteException {
        Screen s = screens.get(screen);
        if (s == null) notSupport(cb);
        else cb.onCallback(SUCCESS, s.on, 0, null, null);
    }

    @Override
    public boolean setBrightness(int screen, int brightness) {
        Screen s = screens.get(screen);
        if (s == null) return false;
        s.brightness = brightness;
        return true;
    }

    @Override
    public void getBrightness(int screen, ISdkApiCallback cb) throws RemoteException {
        Screen s = screens.get(screen);
        if (s == null) notSupport(cb);
        else cb.onCallback(SUCCESS, true, s.brightness, null, null);
    }

    @Override
    public boolean setBacklightInverse(int screen, boolean inverse) {
        Screen s = screens.get(screen);
        if (s == null) return false;
        s.inverse = inverse;
        return true;
    }

    @Override
    public void getBacklightInverse(int screen, ISdkApiCallback cb) throws RemoteException {
        Screen s = screens.get(screen);
        if (s == null) notSupport(cb);
        else cb.onCallback(SUCCESS, s.inverse, 0, null, null);
    }

    @Override
    public boolean setResolution(int screen, String resolution) {
        Screen s = screens.get(screen);
        if (s == null || !RESOLUTIONS.contains(resolution)) return false;
        s.resolution = resolution;
        return true;
    }

    @Override
    public void getResolution(int screen, ISdkApiCallback cb) throws RemoteException {
        Screen s = screens.get(screen);
        if (s == null) notSupport(cb);
        else cb.onCallback(SUCCESS, true, 0, s.resolution, null);
    }

    @Override
    public boolean setLvdsMode(int screen, int mode) {
        Screen s = screens.get(screen);
        if (s == null) return false;
        s.lvdsMode = mode;
        return true;
    }

    @Override
    public void getLvdsMode(int screen, ISdkApiCallback cb) throws RemoteException {
        Screen s = screens.get(screen);
        if (s == null) notSupport(cb);
        else cb.onCallback(SUCCESS, true, s.lvdsMode, null, null);
    }

    @Override
    public boolean setLvdsSwap(int screen, int swap) {
        Screen s = screens.get(screen);
        if (s == null) return false;
        s.lvdsSwap = swap;
        return true;
    }

    @Override
    public void getLvdsSwap(int screen, ISdkApiCallback cb) throws RemoteException {
        Screen s = screens.get(screen);
        if (s == null) notSupport(cb);
        else cb.onCallback(SUCCESS, true, s.lvdsSwap, null, null);
    }

    @Override
    public boolean setLvdsChannel(int screen, int channel) {
        Screen s = screens.get(screen);
        if (s == null) return false;
        s.lvdsChannel = channel;
        return true;
    }

    @Override
    public void getLvdsChannel(int screen, ISdkApiCallback cb) throws RemoteException {
        Screen s = screens.get(screen);
        if (s == null) notSupport(cb);
        else cb.onCallback(SUCCESS, true, s.lvdsChannel, null, null);
    }

    @Override
    public boolean setBacklightPWM(int screen, int min, int max) {
        Screen s = screens.get(screen);
        if (s == null) return false;
        s.pwmMin = min;
        s.pwmMax = max;
        return true;
    }

    /** Answers the PWM range as one text, "min,max". */
    @Override
    public void getBacklightPWM(int screen, ISdkApiCallback cb) throws RemoteException {
        Screen s = screens.get(screen);
        if (s == null) notSupport(cb);
        else cb.onCallback(SUCCESS, true, 0, s.pwmMin + "," + s.pwmMax, null);
    }

    @Override
    public String getSupportedResolutionsList(int screen) {
        return screens.containsKey(screen) ? String.join(",", RESOLUTIONS) : null;
    }

    /* Hardware */

    @Override
    public int getGpioInput(int type, int pin) {
        return gpioLevels.getOrDefault(type << 8 | pin, false) ? 1 : 0;
    }

    @Override
    public boolean setGpioOutput(int type, int pin, boolean output) {
        gpioLevels.put(type << 8 | pin, output);
        return true;
    }

    @Override
    public void flashRead(int type, int len, ISdkApiCallback cb) throws RemoteException {
        flashReadByAddr(type, 0, len, cb);
    }

    @Override
    public void flashWrite(int type, int len, byte[] buf, ISdkApiCallback cb) throws RemoteException {
        flashWriteByAddr(type, 0, len, buf, cb);
    }

    /** Answers "fail" for a read past what the partition holds. */
    @Override
    public void flashReadByAddr(int type, int addr, int len, ISdkApiCallback cb) throws RemoteException {
        byte[] part = flash.getOrDefault(type, new byte[0]);
        if (addr < 0 || len < 0 || addr + len > part.length) {
            cb.onCallback(FAIL, false, 0, null, null);
            return;
        }
        cb.onCallback(SUCCESS, true, len, null, Arrays.copyOfRange(part, addr, addr + len));
    }

    @Override
    public void flashWriteByAddr(int type, int addr, int len, byte[] buf, ISdkApiCallback cb) throws RemoteException {
        if (addr < 0 || len < 0 || buf == null || len > buf.length) {
            cb.onCallback(FAIL, false, 0, null, null);
            return;
        }
        byte[] part = flash.getOrDefault(type, new byte[0]);
        if (part.length < addr + len) {
            part = Arrays.copyOf(part, addr + len);
        }
        System.arraycopy(buf, 0, part, addr, len);
        flash.put(type, part);
        cb.onCallback(SUCCESS, true, len, null, null);
    }

    @Override
    public void setRunningLedOnoff(boolean onoff, ISdkApiCallback cb) throws RemoteException {
        runningLed = onoff;
        cb.onCallback(SUCCESS, true, 0, null, null);
    }

    @Override
    public void getRunningLedOnoff(ISdkApiCallback cb) throws RemoteException {
        cb.onCallback(SUCCESS, runningLed, 0, null, null);
    }

    @Override
    public void setKeyBoardLedROnoff(boolean onoff, ISdkApiCallback cb) throws RemoteException {
        keyLedR = onoff;
        cb.onCallback(SUCCESS, true, 0, null, null);
    }

    @Override
    public void getKeyBoardLedROnoff(ISdkApiCallback cb) throws RemoteException {
        cb.onCallback(SUCCESS, keyLedR, 0, null, null);
    }

    @Override
    public void setKeyBoardLedGOnoff(boolean onoff, ISdkApiCallback cb) throws RemoteException {
        keyLedG = onoff;
        cb.onCallback(SUCCESS, true, 0, null, null);
    }

    @Override
    public void getKeyBoardLedGOnoff(ISdkApiCallback cb) throws RemoteException {
        cb.onCallback(SUCCESS, keyLedG, 0, null, null);
    }

    @Override
    public boolean setUsbPortPowerOnoff(int type, boolean onoff) {
        usbPortPower.put(type, onoff);
        return true;
    }

    /** 1 for a powered port, 0 for one switched off; ports start powered. */
    @Override
    public int getUsbPortPowerOnoff(int type) {
        return usbPortPower.getOrDefault(type, true) ? 1 : 0;
    }

    @Override
    public boolean setSpeakerPowerConfigs(boolean onoff, int power, int impedance) {
        speakerOn = onoff;
        speakerPower = power;
        speakerImpedance = impedance;
        return true;
    }

    /** Answers on/off, power and impedance as three bytes. */
    @Override
    public void getSpeakerPowerConfigs(ISdkApiCallback cb) throws RemoteException {
        byte[] configs = {(byte) (speakerOn ? 1 : 0), (byte) speakerPower, (byte) speakerImpedance};
        cb.onCallback(SUCCESS, true, configs.length, null, configs);
    }

    @Override
    public int openSerialDevice(String path, int baudrate) {
        int fd = nextHandle++;
        serialPorts.add(fd);
        return fd;
    }

    /** Takes what waits on the wire, at most len bytes; 0 when nothing waits. */
    @Override
    public int readSerial(int fd, byte[] buf, int len) {
        if (!serialPorts.contains(fd)) return -1;
        int n = 0;
        while (n < Math.min(len, buf.length) && !serialWire.isEmpty()) {
            buf[n++] = serialWire.poll();
        }
        return n;
    }

    @Override
    public int writeSerial(int fd, byte[] buf, int len) {
        if (!serialPorts.contains(fd)) return -1;
        int n = Math.min(len, buf.length);
        for (int i = 0; i < n; i++) {
            serialWire.add(buf[i]);
        }
        return n;
    }

    @Override
    public int closeSerial(int fd) {
        return serialPorts.remove(fd) ? 0 : -1;
    }

    @Override
    public int canBugConfigUp(int bitrate) {
        canBitrate = bitrate;
        return 0;
    }

    @Override
    public int canOpen(int canNum) {
        int fd = nextHandle++;
        canPorts.add(fd);
        return fd;
    }

    @Override
    public int canSend(int canFd, int frameFormatFlag, int frameId, byte[] canData, int dlc) {
        if (!canPorts.contains(canFd)) return -1;
        int n = Math.min(dlc, canData.length);
        int[] frame = new int[3 + n];
        frame[0] = frameId;
        frame[1] = frameFormatFlag;
        frame[2] = n;
        for (int i = 0; i < n; i++) {
            frame[3 + i] = canData[i] & 0xff;
        }
        canBus.add(frame);
        return n;
    }

    /** Fills canInfo with the next frame and answers how many ints it took; 0 when none waits. */
    @Override
    public int canRecv(int canFd, int[] canInfo) {
        if (!canPorts.contains(canFd)) return -1;
        int[] frame = canBus.poll();
        if (frame == null) return 0;
        int n = Math.min(frame.length, canInfo.length);
        System.arraycopy(frame, 0, canInfo, 0, n);
        return n;
    }

    @Override
    public int canClose(int canFd) {
        return canPorts.remove(canFd) ? 0 : -1;
    }

    /* SystemCtrl */

    @Override
    public void setDeviceReboot() {
        rebootCount++;
    }

    @Override
    public void shotScreen(String path, int display, ISdkApiCallback cb) throws RemoteException {
        screenshotPath = path;
        screenshotDisplay = display;
        cb.onCallback(SUCCESS, true, 0, null, null);
    }

    @Override
    public void setStatusBarDisplay(boolean show) {
        statusBarShown = show;
    }

    @Override
    public boolean getStatusBarDisplay() {
        return statusBarShown;
    }

    @Override
    public void setDeviceShallowOnoff(boolean onoff) {
        shallowOn = onoff;
    }

    @Override
    public boolean getDeviceShallowOnoff() {
        return shallowOn;
    }

    @Override
    public void setDeviceDeepStandby(int mode, int timeout) {
        deepStandby = new int[]{mode, timeout};
    }

    @Override
    public boolean setFanOnoff(boolean onoff) {
        fanOn = onoff;
        return true;
    }

    @Override
    public boolean getFanOnoff() {
        return fanOn;
    }

    @Override
    public void silentInstallApk(String path, boolean display, ISdkApiCallback cb) throws RemoteException {
        installedApks.add(path);
        cb.onCallback(SUCCESS, true, 0, null, null);
    }

    /** Answers "fail" for what was not installed. */
    @Override
    public void silentUninstallApk(String pkg, ISdkApiCallback cb) throws RemoteException {
        if (installedApks.remove(pkg)) cb.onCallback(SUCCESS, true, 0, null, null);
        else cb.onCallback(FAIL, false, 0, null, null);
    }

    @Override
    public long getTPLastTouchTime() {
        return lastTouchTime;
    }

    /** Internal (0), SD card (1) and USB disk (2) format; another type answers "fail". */
    @Override
    public void formatStorageDevice(int type, ISdkApiCallback cb) throws RemoteException {
        if (type < 0 || type > 2) {
            cb.onCallback(FAIL, false, 0, null, null);
            return;
        }
        formattedStorage.add(type);
        cb.onCallback(SUCCESS, true, 0, null, null);
    }

    /* SystemTime */

    @Override
    public void setSystemTime(long time) {
        timeOffset = time - System.currentTimeMillis();
    }

    @Override
    public String getRtcTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + timeOffset));
    }

    @Override
    public void setAutoTimeOnoff(boolean onoff) {
        autoTime = onoff;
    }

    @Override
    public boolean getAutoTimeOnoff() {
        return autoTime;
    }

    /* TimerSwitch */

    @Override
    public void setTimerSwitchOnoff(boolean onoff) {
        timerSwitchOn = onoff;
    }

    @Override
    public boolean getTimerSwitchOnoff() {
        return timerSwitchOn;
    }

    @Override
    public boolean setTimerOnTime(String time) {
        timerOnTime = time;
        return true;
    }

    @Override
    public void clearTimerOnTime() {
        timerOnTime = null;
    }

    @Override
    public String getTimerOnTime() {
        return timerOnTime;
    }

    @Override
    public boolean setTimerOffTime(String time) {
        timerOffTime = time;
        return true;
    }

    @Override
    public void clearTimerOffTime() {
        timerOffTime = null;
    }

    @Override
    public String getTimerOffTime() {
        return timerOffTime;
    }

    @Override
    public void setTimerStandbyMode(boolean standby) {
        timerStandbyMode = standby;
    }

    @Override
    public boolean getTimerStandbyMode() {
        return timerStandbyMode;
    }

    /* Watchdog */

    @Override
    public boolean setWatchdogOnoff(boolean onoff) {
        watchdogOn = onoff;
        return true;
    }

    @Override
    public boolean getWatchdogOnoff() {
        return watchdogOn;
    }

    @Override
    public boolean setWatchdogTimeout(int timeout) {
        watchdogTimeout = timeout;
        return true;
    }

    /** A feed counts only while the watchdog is on. */
    @Override
    public boolean feedWatchdog() {
        if (!watchdogOn) return false;
        watchdogFeeds++;
        return true;
    }
}
