package com.bribevel.sdkapiservice;

import com.bribevel.sdkapiservice.ISdkApiCallback;

/**
 * Binder interface of the board vendor's SDK service, as the info classes call it. Getters that
 * take an ISdkApiCallback answer through it with a status ("success", "fail" or "not-support").
 */
interface ISdkApiInterface {
    /* DeviceInfo */
    String getApiSdkServiceVersion();
    String getFirmwareVersion();
    String getChipName();
    String getSerialNumber();
    String getDDRSize();
    String getEMMCSize();
    void getMcuVersion(ISdkApiCallback cb);
    void setLcdDensity(int density);
    int getLcdDensity();
    void setProperty(String key, String value);
    String getProperty(String key, String defValue);
    boolean setSerialNumber(String sn);
    boolean setEthMac(String ethMac);
    String getEthMac();

    /* Display */
    boolean setScreenRotate(int screen, int rotate);
    void getScreenRotate(int screen, ISdkApiCallback cb);
    boolean setScreenOnoff(int screen, boolean onoff);
    void getScreenOnoff(int screen, ISdkApiCallback cb);
    boolean setBrightness(int screen, int brightness);
    void getBrightness(int screen, ISdkApiCallback cb);
    boolean setBacklightInverse(int screen, boolean inverse);
    void getBacklightInverse(int screen, ISdkApiCallback cb);
    boolean setResolution(int screen, String resolution);
    void getResolution(int screen, ISdkApiCallback cb);
    boolean setLvdsMode(int screen, int mode);
    void getLvdsMode(int screen, ISdkApiCallback cb);
    boolean setLvdsSwap(int screen, int swap);
    void getLvdsSwap(int screen, ISdkApiCallback cb);
    boolean setLvdsChannel(int screen, int channel);
    void getLvdsChannel(int screen, ISdkApiCallback cb);
    boolean setBacklightPWM(int screen, int min, int max);
    void getBacklightPWM(int screen, ISdkApiCallback cb);
    String getSupportedResolutionsList(int screen);

    /* Hardware */
    int getGpioInput(int type, int pin);
    boolean setGpioOutput(int type, int pin, boolean output);
    void flashRead(int offset, int len, ISdkApiCallback cb);
    void flashWrite(int offset, int len, in byte[] buf, ISdkApiCallback cb);
    void flashReadByAddr(int offset, int addr, int len, ISdkApiCallback cb);
    void flashWriteByAddr(int offset, int addr, int len, in byte[] buf, ISdkApiCallback cb);
    void setRunningLedOnoff(boolean onoff, ISdkApiCallback cb);
    void getRunningLedOnoff(ISdkApiCallback cb);
    void setKeyBoardLedROnoff(boolean onoff, ISdkApiCallback cb);
    void getKeyBoardLedROnoff(ISdkApiCallback cb);
    void setKeyBoardLedGOnoff(boolean onoff, ISdkApiCallback cb);
    void getKeyBoardLedGOnoff(ISdkApiCallback cb);
    boolean setUsbPortPowerOnoff(int type, boolean onoff);
    int getUsbPortPowerOnoff(int type);
    boolean setSpeakerPowerConfigs(boolean onoff, int power, int impedance);
    void getSpeakerPowerConfigs(ISdkApiCallback cb);
    int openSerialDevice(String path, int baudrate);
    int readSerial(int fd, out byte[] buf, int len);
    int writeSerial(int fd, in byte[] buf, int len);
    int closeSerial(int fd);
    int canBugConfigUp(int bitrate);
    int canOpen(int canNum);
    int canSend(int canFd, int frameFormatFlag, int frameId, in byte[] canData, int dlc);
    int canRecv(int canFd, out int[] canInfo);
    int canClose(int canFd);

    /* SystemCtrl */
    void setDeviceReboot();
    void shotScreen(String path, int display, ISdkApiCallback cb);
    void setStatusBarDisplay(boolean show);
    boolean getStatusBarDisplay();
    void setDeviceShallowOnoff(boolean onoff);
    boolean getDeviceShallowOnoff();
    void setDeviceDeepStandby(int mode, int timeout);
    boolean setFanOnoff(boolean onoff);
    boolean getFanOnoff();
    void silentInstallApk(String path, boolean display, ISdkApiCallback cb);
    void silentUninstallApk(String pkg, ISdkApiCallback cb);
    long getTPLastTouchTime();
    void formatStorageDevice(int type, ISdkApiCallback cb);

    /* SystemTime */
    void setSystemTime(long time);
    String getRtcTime();
    void setAutoTimeOnoff(boolean onoff);
    boolean getAutoTimeOnoff();

    /* TimerSwitch */
    void setTimerSwitchOnoff(boolean onoff);
    boolean getTimerSwitchOnoff();
    boolean setTimerOnTime(String time);
    void clearTimerOnTime();
    String getTimerOnTime();
    boolean setTimerOffTime(String time);
    void clearTimerOffTime();
    String getTimerOffTime();
    void setTimerStandbyMode(boolean standby);
    boolean getTimerStandbyMode();

    /* Watchdog */
    boolean setWatchdogOnoff(boolean onoff);
    boolean getWatchdogOnoff();
    boolean setWatchdogTimeout(int timeout);
    boolean feedWatchdog();
}
