/*
 * Runs MainActivity under Robolectric with an SdkApiServiceStandIn bound for the SDK's bind
 * intent, then drives it the way a user would. Each test taps buttons by view id, lets the main
 * looper run, and reads what the app wrote to status_value or an info view. The test and the app
 * share one `board` object, so a test can check a tap's effect through the board's getters and
 * public fields, or change the board and watch the screen follow. reopen must run before anything
 * is read, because it clears static SDK state and binds before the activity is built. The last
 * tests swap in a service with overridden answers, or one reached only through Binder
 * transactions, so the SDK's proxy and parcel paths run too.
 */
package com.bribevel.sdkapidemo.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.bribevel.api.ApiDeviceInfo;
import com.bribevel.api.ApiHardware;
import com.bribevel.api.SdkApi;
import com.bribevel.common.ApiTool;
import com.bribevel.common.Const;
import com.bribevel.info.Hardware;
import com.bribevel.sdkapidemo.DemoStart;
import com.bribevel.sdkapiservice.ISdkApiCallback;
import com.bribevel.sdkapiservice.SdkApiServiceStandIn;
import com.bribevel.service.SdkApiInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Random;

/** Each demo button and the SDK calls behind it, through MainActivity with the vendor-service stand-in bound. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the same pattern the board's getRtcTime formats with, so an rtc_time_value text
     * parses back to epoch millis.
     */
    private static final SimpleDateFormat RTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The one service object the app talks to in most tests. Because the test holds it too, values
     * the app set can be read back directly, as with rebootCount or installedApks.
     */
    private SdkApiServiceStandIn board;
    private MainActivity activity;

    @Before
    public void open() throws Exception {
        // Each test gets a fresh board, so screen settings, installed paths or flash contents from
        // one test never reach the next.
        board = new SdkApiServiceStandIn();
        reopen(board);
    }

    /** Opens the app afresh, its bind answered with service. */
    private void reopen(IBinder service) throws Exception {
        // The statics are reset before binding. Otherwise SdkApi would keep the previous test's
        // binder and never use the new one.
        SdkStatics.reset();
        // Binding has to be registered before the activity is built, because the bind happens
        // during setup().
        DemoStart.bindService(service);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the start-up info the looper time it needs to appear, as the 500 ms in the
        // no-service test shows for the jar version.
        idle(500);
    }

    /** A binder in another process, as its caller sees it: no local interface, only transactions. */
    private static IBinder remote(Transactor local) {
        return new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return local.onTransact(code, data, reply, flags);
            }
        };
    }

    /**
     * Lets a generated Stub's onTransact be passed as a method reference, such as
     * board::onTransact, into remote.
     */
    private interface Transactor {
        boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
    }

    /**
     * Robolectric's main looper is paused, so posted and delayed tasks run only when looper time
     * is advanced here.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String view(String id) {
        return DemoStart.text(activity, id);
    }

    /**
     * status_value is where the app writes each button's result, so a tap returns it for one-line
     * asserts.
     */
    private String tap(String id) {
        DemoStart.tap(activity, id);
        return view("status_value");
    }

    /**
     * Matches the whole message under the DemoMainActivity tag, so a log line carrying extra text
     * does not count.
     */
    private boolean logged(String message) {
        return ShadowLog.getLogsForTag("DemoMainActivity").stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void startShowsTheBoardsInfoAndRefreshesTheRtc() throws Exception {
        assertEquals(Const.apiVersion, view("jar_ver_value"));
        assertEquals(SdkApiServiceStandIn.SERVICE_VERSION, view("sdk_ver_value"));
        assertEquals(SdkApiServiceStandIn.FIRMWARE_VERSION, view("firmware_ver_value"));
        assertEquals(SdkApiServiceStandIn.CHIP_NAME, view("chip_name_value"));
        assertEquals(board.getSerialNumber(), view("sn_value"));
        assertEquals(SdkApiServiceStandIn.DDR_SIZE, view("ddr_size_value"));
        assertEquals(SdkApiServiceStandIn.EMMC_SIZE, view("emmc_size_value"));
        assertEquals(SdkApiServiceStandIn.MCU_VERSION, view("mcu_ver_value"));
        // "160" is the board's initial lcdDensity. "none" appears because the board starts with no
        // properties and answers the caller's default.
        assertEquals("160", view("lcd_density_val"));
        assertEquals(board.getEthMac(), view("mac_value"));
        assertEquals("none", view("system_property_val"));

        // setSystemTime stores an offset from the machine clock. The view changes only if the app
        // refreshes the RTC on its own within the idle second. Only the minute is compared,
        // because seconds keep running.
        board.setSystemTime(RTC.parse("2020-01-02 03:04:05").getTime());
        idle(1000);
        assertTrue(view("rtc_time_value"), view("rtc_time_value").startsWith("2020-01-02 03:04"));
        // A second, different time proves the refresh repeats rather than running once at start.
        board.setSystemTime(RTC.parse("2021-05-06 07:08:09").getTime());
        idle(1000);
        assertTrue(view("rtc_time_value"), view("rtc_time_value").startsWith("2021-05-06 07:08"));
    }

    @Test
    public void rotation() {
        assertEquals("true", tap("rotation_270"));
        assertEquals("270", tap("rotation_val"));
    }

    @Test
    public void screenOnOffIsKeptPerScreen() {
        // Switching LVDS off leaves HDMI reading "true", because the board keeps a separate state
        // for each screen.
        assertEquals("true", tap("screen_lvds_off"));
        assertEquals("false", tap("screen_lvds_status"));
        assertEquals("true", tap("screen_hdmi_status"));
        assertEquals("true", tap("screen_hdmi_off"));
        assertEquals("false", tap("screen_hdmi_status"));
    }

    @Test
    public void brightness() {
        assertEquals("true", tap("brightness_50"));
        assertEquals("50", tap("brightness_value"));
    }

    @Test
    public void backlightInverse() {
        // The board starts with inverse off, so the first read is "false" before bl_inv sets it.
        assertEquals("false", tap("bl_inv_value"));
        assertEquals("true", tap("bl_inv"));
        assertEquals("true", tap("bl_inv_value"));
    }

    @Test
    public void backlightPwm() {
        assertEquals("true", tap("bl_max70_min30"));
        // The board answers the range as "min,max", so a max of 70 and a min of 30 read back as
        // "30,70".
        assertEquals("30,70", tap("bl_max_min_value"));
    }

    @Test
    public void resolutionIsKeptPerScreenFromTheSupportedList() {
        assertEquals("true", tap("lvds_1366x768"));
        assertEquals("1366x768@60", tap("lvds_resolution_value"));
        // HDMI still shows the first supported resolution after LVDS changed, again showing
        // per-screen state.
        assertEquals("1920x1080@60", tap("hdmi_resolution_value"));
        assertEquals("true", tap("hdmi_1366x768"));
        assertEquals("1366x768@60", tap("hdmi_resolution_value"));
        // The list text is the board's RESOLUTIONS joined with commas, in the same order.
        assertEquals(String.join(",", SdkApiServiceStandIn.RESOLUTIONS), tap("get_lvds_resolutions_list"));
    }

    @Test
    public void lvdsModeSwapAndChannel() {
        assertEquals("true", tap("lvds_mode_jeida"));
        assertEquals("1", tap("lvds_mode_value"));
        assertEquals("true", tap("lvds_swap"));
        assertEquals("1", tap("lvds_swap_value"));
        assertEquals("true", tap("lvds_channel_dual"));
        assertEquals("1", tap("lvds_channel_value"));
        assertEquals("true", tap("lvds_mode_vesa"));
        assertEquals("0", tap("lvds_mode_value"));
    }

    @Test
    public void rebootDeepAndShallowStandby() {
        // "void" is what the app shows for SDK calls that return nothing. The effect is checked on
        // the board instead.
        assertEquals("void", tap("device_reboot"));
        assertEquals(1, board.rebootCount);
        assertEquals("void", tap("standby"));
        // Plain standby asks for mode 0 with timeout 0. The two-minute button asks for mode 1 with
        // timeout 2, which is the last pair the board records.
        assertArrayEquals(new int[]{0, 0}, board.deepStandby);
        assertEquals("void", tap("standby_time_2min"));
        assertArrayEquals(new int[]{1, 2}, board.deepStandby);
        assertEquals("void", tap("power_off"));
        assertEquals("false", tap("power_value"));
        assertEquals("void", tap("power_on"));
        assertEquals("true", tap("power_value"));
    }

    @Test
    public void screenshot() {
        assertEquals("true", tap("shot_screen"));
        assertEquals("/data/demovendor/1.png", board.screenshotPath);
    }

    @Test
    public void statusBar() {
        assertEquals("void", tap("status_bar_hide"));
        assertEquals("false", tap("status_bar_value"));
        assertEquals("void", tap("status_bar_display"));
        assertEquals("true", tap("status_bar_value"));
    }

    @Test
    public void fan() {
        assertEquals("true", tap("fan_on"));
        assertEquals("true", tap("fan_value"));
        assertEquals("true", tap("fan_off"));
        assertEquals("false", tap("fan_value"));
    }

    @Test
    public void silentInstallThenUninstall() {
        assertEquals("true", tap("install_apk"));
        assertTrue(board.installedApks.contains("/data/demovendor/1.apk"));
        // Uninstall succeeds only for a string the board holds, so the app must pass the same path
        // it installed. The second attempt finds nothing and shows the app's "fail" text, as
        // rotation_val does in notSupportAndFailAnswersShowTheirTexts.
        assertEquals("true", tap("uninstall_apk"));
        assertEquals("失败", tap("uninstall_apk"));
    }

    @Test
    public void lastTouchTime() {
        // The board's last touch time is fixed when it is built, so the shown number must equal it
        // exactly.
        assertEquals(String.valueOf(board.getTPLastTouchTime()), tap("last_touch_time"));
    }

    @Test
    public void formatStorage() {
        assertEquals("true", tap("format_usb"));
        assertEquals("true", tap("format_internal"));
        // The list records format calls in order: USB disk is type 2 and internal storage is type
        // 0.
        assertEquals(Arrays.asList(2, 0), board.formattedStorage);
    }

    @Test
    public void timer() {
        assertEquals("void", tap("timer_switch_on"));
        assertEquals("true", tap("timer_switch_value"));
        assertEquals("true", tap("timer_on_time_set"));
        assertEquals("10:30", tap("timer_on_time_get"));
        assertEquals("void", tap("timer_on_time_clear"));
        // After clearing, the board returns null and the app prints it as "null".
        assertEquals("null", tap("timer_on_time_get"));
        assertEquals("true", tap("timer_off_time_set"));
        assertEquals("10:32", tap("timer_off_time_get"));
        assertEquals("void", tap("timer_off_time_clear"));
        assertEquals("null", tap("timer_off_time_get"));
        assertEquals("void", tap("timer_mode_standby"));
        assertEquals("true", tap("timer_mode_value"));
        assertEquals("void", tap("timer_mode_normal"));
        assertEquals("false", tap("timer_mode_value"));
    }

    @Test
    public void watchdog() {
        // A feed counts only while the watchdog is on, so feeding before watchdog_on answers
        // "false".
        assertEquals("false", tap("watchdog_feed"));
        assertEquals("true", tap("watchdog_on"));
        assertEquals("true", tap("watchdog_value"));
        assertEquals("true", tap("watchdog_timeout"));
        // The timeout button asks for 30, replacing the board's starting 60.
        assertEquals(30, board.watchdogTimeout);
        assertEquals("true", tap("watchdog_feed"));
        assertEquals("true", tap("watchdog_off"));
        assertEquals("false", tap("watchdog_value"));
    }

    @Test
    public void systemTimeAutoTimeAndTimezone() throws Exception {
        // system_time_set should move the clock ten minutes ahead. The 5 s slack covers the time
        // the tap and the looper second take.
        long expected = System.currentTimeMillis() + 10 * 60 * 1000;
        assertEquals("void", tap("system_time_set"));
        long shown = RTC.parse(view("rtc_time_value")).getTime();
        assertTrue(Math.abs(shown - expected) < 5000);
        assertEquals("void", tap("auto_time_off"));
        assertEquals("false", tap("auto_time_value"));
        assertEquals("void", tap("auto_time_on"));
        assertEquals("true", tap("auto_time_value"));
        // Both auto-timezone buttons, and the read, show the app's text for a call the SDK has no
        // interface for.
        assertEquals("无此接口", tap("auto_timezone_on"));
        assertEquals("无此接口", tap("auto_timezone_off"));
        assertEquals("无此接口", tap("auto_timezone_value"));
    }

    @Test
    public void gpio() throws Exception {
        assertEquals("true", tap("gpio_output_high"));
        // GPIO levels are kept per (type, pin), so output on bank 3 pin 5 reads back as 1 through
        // the board.
        assertEquals(1, board.getGpioInput(3, 5));
        assertEquals("true", tap("gpio_output_low"));
        assertEquals(0, board.getGpioInput(3, 5));
        // gpio_input reads pin 6 of bank 3. It is "0" until the board's key for it, 3 << 8 | 6 =
        // 774, is set high.
        assertEquals("0", tap("gpio_input"));
        board.setGpioOutput(3, 6, true);
        assertEquals("1", tap("gpio_input"));
    }

    @Test
    public void flashHwidWriteThenRead() {
        // Reading before any write fails, because the empty partition holds 0 bytes and any read
        // past it answers "fail".
        assertEquals("失败", tap("flash_read_hwid"));
        assertEquals("true", tap("flash_write_hwid"));
        // The written HWID is bytes 0 to 63. The app prints each value followed by a comma,
        // trailing one included.
        StringBuilder expected = new StringBuilder("len=64;dataArray=");
        for (int i = 0; i < 64; i++) {
            expected.append(i).append(',');
        }
        assertEquals(expected.toString(), tap("flash_read_hwid"));
    }

    @Test
    public void leds() {
        // The running LED starts on and the key LEDs start off on the board, so each off/on pair
        // shows a real change.
        assertEquals("true", tap("running_led_off"));
        assertEquals("false", tap("running_led_value"));
        assertEquals("true", tap("running_led_on"));
        assertEquals("true", tap("running_led_value"));
        assertEquals("true", tap("key_led_r_on"));
        assertEquals("true", tap("key_led_r_value"));
        assertEquals("true", tap("key_led_r_off"));
        assertEquals("false", tap("key_led_r_value"));
        assertEquals("true", tap("key_led_g_on"));
        assertEquals("true", tap("key_led_g_value"));
        assertEquals("true", tap("key_led_g_off"));
        assertEquals("false", tap("key_led_g_value"));
    }

    @Test
    public void speaker() {
        assertEquals("true", tap("speaker_8w4"));
        assertEquals("true", tap("speaker_2w4"));
        // The last speaker setting wins: on (1), 2 W, 4 ohm. That is why "1,2,4" appears after
        // speaker_2w4, not the 8 W press.
        assertEquals("1,2,4", tap("speaker_value"));
    }

    @Test
    public void serialSendIsReadByThePolledPort() {
        String handle = tap("serial_open");
        // The board hands out handles from 3 upward, so any successful open is positive.
        assertTrue(Integer.parseInt(handle) > 0);
        tap("serial_read");
        // The board's serial ports share one wire, so bytes sent here are what the polled read
        // takes. Both recv log lines must appear within the idle second.
        assertEquals("100", tap("serial_send"));
        idle(1000);
        assertTrue(logged("---> uart recv = 1"));
        assertTrue(logged("---> uart recv = 100"));
        assertEquals("0", tap("serial_close"));
        // After closing, send writes nothing and shows "0", as with no port open at all.
        assertEquals("0", tap("serial_send"));
    }

    @Test
    public void canSendIsReceivedByThePoll() {
        assertEquals("0", tap("can_bus_up"));
        // can_bus_up brings the bus up at 125000 bit/s.
        assertEquals(125000, board.canBitrate);
        String handle = tap("can_open");
        assertTrue(Integer.parseInt(handle) > 0);
        tap("can_read");
        assertEquals("8", tap("can_send"));
        idle(1000);
        assertTrue(logged("---> can = " + handle));
        // A received frame is id, format flag and dlc followed by the data. So 8 data bytes give 3
        // + 8 = 11 ints.
        assertTrue(logged("---> can recv len = 11"));
        assertEquals("0", tap("can_close"));
    }

    @Test
    public void flashByAddressWriteThenRead() {
        assertEquals("true", tap("flash_write_addr"));
        tap("flash_read_addr");
        assertTrue(logged("---> flash read addr len = 8"));
        // The read is checked only through its log line and the status text. Nothing is compared
        // byte for byte.
        assertEquals("true", view("status_value"));
    }

    @Test
    public void sdkCallsNoButtonMakes() throws Exception {
        // SDK calls that no button makes, checked directly through the singleton wrappers against
        // the bound board.
        ApiDeviceInfo info = SdkApi.getInstance().DeviceInfo();
        info.setLcdDensity(240);
        assertEquals(240, info.getLcdDensity());
        info.setProperty("persist.vendor.custom_product", "demo");
        assertEquals("demo", info.getProperty("persist.vendor.custom_product", "none"));
        assertTrue(info.setSerialNumber("SN42"));
        assertEquals("SN42", info.getSerialNumber());
        assertTrue(info.setEthMac("66:77:88:99:aa:bb"));
        assertEquals("66:77:88:99:aa:bb", info.getEthMac());
        Hardware hardware = Hardware.getInstance(activity);
        assertTrue(hardware.setUsbPortPowerOnoff(ApiTool.USBPort.AIoT3568_USB20_Host, false));
        // Only the USB 2.0 host was switched off. The 3.0 host reads 1 because the board treats
        // ports it was never told about as powered.
        assertEquals(0, hardware.getUsbPortPowerOnoff(ApiTool.USBPort.AIoT3568_USB20_Host));
        assertEquals(1, hardware.getUsbPortPowerOnoff(ApiTool.USBPort.AIoT3568_USB30_Host));
        assertTrue(SdkApi.getInstance().getServiceConnectionStatus());

        // The service restarts: the system hands the connection a new binder, which calls then use.
        ServiceConnection conn = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().get(0);
        conn.onServiceDisconnected(null);
        SdkApiServiceStandIn restarted = new SdkApiServiceStandIn();
        conn.onServiceConnected(null, restarted);
        // The old board held "SN42", but the new one still has its starting serial. Matching it
        // proves the SDK dropped the old binder and calls go to the new one.
        assertEquals(restarted.getSerialNumber(), info.getSerialNumber());
    }

    @Test
    public void publicHelpersWorkAsWritten() throws Exception {
        File src = File.createTempFile("src", ".bin");
        File dest = File.createTempFile("dest", ".bin");
        // 10247 bytes is not a multiple of 1024, so a copy in fixed-size chunks must handle a
        // short last chunk.
        byte[] data = new byte[5 * 1024 * 2 + 7];
        new Random(1).nextBytes(data);
        Files.write(src.toPath(), data);
        // dest starts twice as long as src. The equality check below only passes if copyFile
        // leaves dest exactly src's length.
        Files.write(dest.toPath(), new byte[data.length * 2]);
        assertTrue(MainActivity.copyFile(src, dest));
        assertArrayEquals(data, Files.readAllBytes(dest.toPath()));

        assertTrue(MainActivity.isValidDate("2026-12-17", "yyyy-MM-dd"));
        // Month 13 must be rejected. A lenient SimpleDateFormat would roll it into the next
        // January instead.
        assertEquals(false, MainActivity.isValidDate("2026-13-01", "yyyy-MM-dd"));
        assertEquals(false, MainActivity.isValidDate("tomorrow", "yyyy-MM-dd"));

        // execShellCommand hands back the started Process, whose stdout the test reads. A null
        // command gives null.
        Process p = activity.execShellCommand("echo hello");
        p.getOutputStream().close();
        InputStream out = p.getInputStream();
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        out.transferTo(read);
        assertEquals("hello\n", read.toString());
        assertEquals(null, activity.execShellCommand(null));
    }

    @Test
    public void portButtonsWithNoPortOpenSendNothing() {
        // With no port open, close answers -1 and both send buttons show "0" bytes sent.
        assertEquals("-1", tap("serial_close"));
        assertEquals("0", tap("serial_send"));
        assertEquals("0", tap("can_send"));
    }

    @Test
    public void notSupportAndFailAnswersShowTheirTexts() throws Exception {
        // These overrides answer through the callback with the not-support and fail statuses. That
        // shows the text the app maps each status to, both at start (MCU version) and on a tap
        // (rotation).
        reopen(new SdkApiServiceStandIn() {
            @Override
            public void getMcuVersion(ISdkApiCallback cb) throws RemoteException {
                cb.onCallback(NOT_SUPPORT, false, 0, null, null);
            }

            @Override
            public void getScreenRotate(int screen, ISdkApiCallback cb) throws RemoteException {
                cb.onCallback(FAIL, false, 0, null, null);
            }
        });
        assertEquals("固件不支持该接口", view("mcu_ver_value"));
        assertEquals("失败", tap("rotation_val"));
    }

    @Test
    public void aServiceInAnotherProcessAnswersThroughTheProxies() throws Exception {
        // The app now sees only a binder without a local interface, so every SDK call goes through
        // the AIDL proxy into board's onTransact.
        reopen(remote(board::onTransact));
        // The SDK's interface is the proxy, not board itself, which proves the remote path is in
        // use.
        assertFalse(SdkApiInterface.getInstance() instanceof SdkApiServiceStandIn);
        assertEquals(SdkApiServiceStandIn.MCU_VERSION, view("mcu_ver_value"));
        assertEquals("true", tap("brightness_50"));
        assertEquals("50", tap("brightness_value"));

        ApiHardware hardware = SdkApi.getInstance().Hardware();
        int out = hardware.openSerial("/dev/ttyS7", 115200);
        int in = hardware.openSerial("/dev/ttyS8", 115200);
        // Writing 3 bytes on one port and reading on another works because the board's ports share
        // one wire. The 8-byte buffer keeps zeros after the 3 bytes read.
        assertEquals(3, hardware.writeSerial(out, new byte[]{1, 2, 3}, 3));
        byte[] buff = new byte[8];
        assertEquals(3, hardware.readSerial(in, buff, 8));
        assertArrayEquals(new byte[]{1, 2, 3, 0, 0, 0, 0, 0}, buff);
        int can = hardware.canOpen(0);
        // The byte 0x88 is -120 as a Java byte. The board masks it with 0xff, so the frame holds
        // 136, shown as 0x88. The 5 ints are 3 header values plus 2 data bytes.
        assertEquals(2, hardware.canSend(can, 0, 0x123, new byte[]{0x11, (byte) 0x88}, 2));
        int[] frame = new int[16];
        assertEquals(5, hardware.canRecv(can, frame));
        assertArrayEquals(new int[]{0x123, 0, 2, 0x11, 0x88}, Arrays.copyOf(frame, 5));

        String[] got = new String[1];
        ISdkApiCallback.Stub local = new ISdkApiCallback.Stub() {
            @Override
            public void onCallback(String status, boolean val, int value, String text, byte[] bytes) {
                got[0] = status + " " + val + " " + value + " " + text + " " + Arrays.toString(bytes);
            }
        };
        // Sends a callback through a proxy to a local callback Stub, checking that each argument
        // crosses the Parcel intact, including the negative byte -2.
        ISdkApiCallback.Stub.asInterface(remote(local::onTransact)).onCallback("success", true, 7, "text", new byte[]{1, -2});
        assertEquals("success true 7 text [1, -2]", got[0]);
    }
}
