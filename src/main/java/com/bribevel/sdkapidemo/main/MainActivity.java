/*
 * Drives one Android screen that exercises the SdkApi device-control library: each button calls a
 * display, system, timer, watchdog, time, GPIO, flash, LED, speaker, serial or CAN method and
 * writes the outcome into status_value. onCreate binds views, routes every button to
 * mOnClickListenser, initializes SdkApi and posts message 1, which mHandler turns into a one-time
 * device-info fill plus a per-second RTC refresh. Serial and CAN reads run as self-reposting
 * handler chains (messages 3 and 4) that share the static handles with the click cases, and
 * onDestroy clears all queued messages. Helpers at the end copy files, validate dates and start a
 * shell.
 */
package com.bribevel.sdkapidemo.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bribevel.api.SdkApi;
import com.bribevel.common.ApiTool;
import com.bribevel.common.ResultCallback;
import com.bribevel.common.ResultInfo;
import com.bribevel.sdkapidemo.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * A plain Activity rather than an AppCompat one; ActivityCompat is used only for the runtime
 * permission request, so nothing here needs an AppCompat theme.
 */
public class MainActivity extends Activity {
    private final String TAG = "DemoMainActivity";

    /**
     * Scratch results shared by many click cases: bRet takes boolean setters and getters, iRet
     * integer results from GPIO, serial and CAN calls, lRet the touch time and sRet string
     * results. Each case overwrites its field just before showing it, so none of them carries
     * meaning from one click to the next except iRet in the close cases.
     */
    private boolean bRet = false;
    /**
     * Starts at -1, so serial_close or can_close clicked before any integer call has run shows -1
     * in status_value.
     */
    private int iRet = -1;
    /**
     * Only last_touch_time writes this, so it holds -1 until that button is pressed once.
     */
    private long lRet = -1;
    /**
     * Filled by get_lvds_resolutions_list and the two timer time getters. The timer cases pass it
     * through String.valueOf, which turns a null result into the text "null", while the resolution
     * case hands it straight to setText.
     */
    private String sRet = "";

    /**
     * Read-only labels filled once by handler message 1, except rtc_time_val, which message 2
     * refreshes each second.
     */
    TextView jar_ver;
    TextView sdk_ver;
    /**
     * Shown in place of a value whenever a ResultCallback reports the status "fail".
     */
    private static final String failText = "失败";
    /**
     * Shown whenever a ResultCallback reports the status "not-support"; any status other than the
     * three handled strings leaves the label's text as it was.
     */
    private static final String notSupportText = "固件不支持该接口";
    TextView firmware_ver;
    TextView chip_name;
    TextView sn;
    TextView ddr_size;
    TextView emmc_size;
    TextView mcu_ver;
    TextView mac_val;
    TextView lcd_density_val;
    TextView system_property_val;
    TextView rtc_time_val;
    /**
     * The single output line for every button. Synchronous calls write it at once, callbacks write
     * it when they arrive, so the text always reflects whichever result landed last, not
     * necessarily the last button pressed.
     */
    TextView status_value;

    /**
     * Button fields are kept only so onCreate can attach the listener; the click switch chooses
     * the action from the view id, not from these references.
     */
    Button btn_rotate0;
    Button btn_rotate90;
    Button btn_rotate180;
    Button btn_rotate270;
    Button btn_rotate_val;

    Button btn_screen_lvds_on;
    Button btn_screen_lvds_off;
    Button btn_screen_lvds_status;
    Button btn_screen_hdmi_on;
    Button btn_screen_hdmi_off;
    Button btn_screen_hdmi_status;

    Button btn_brightness_0;
    Button btn_brightness_50;
    Button btn_brightness_100;
    Button btn_brightness_value;

    Button btn_bl_no_inv;
    Button btn_bl_inv;
    Button btn_bl_inv_value;
    Button btn_bl_max100_min0;
    Button btn_bl_max70_min30;
    Button btn_bl_max_min_value;

    Button btn_lvds_1920x1080;
    Button btn_lvds_1366x768;
    Button btn_lvds_resolution_value;
    Button btn_hdmi_1920x1080;
    Button btn_hdmi_1366x768;
    Button btn_hdmi_resolution_value;

    Button btn_lvds_mode_vesa;
    Button btn_lvds_mode_jeida;
    Button btn_lvds_mode_value;
    Button btn_lvds_noswap;
    Button btn_lvds_swap;
    Button btn_lvds_swap_value;

    Button btn_lvds_channel_signal;
    Button btn_lvds_channel_dual;
    Button btn_lvds_channel_value;
    Button btn_get_lvds_resolutions_list;

    Button btn_device_reboot;
    Button btn_shot_screen;
    Button btn_status_bar_display;
    Button btn_status_bar_hide;
    Button btn_status_bar_value;

    Button btn_power_on;
    Button btn_power_off;
    Button btn_power_value;
    Button btn_standby;
    Button btn_standby_time_2min;

    Button btn_fan_on;
    Button btn_fan_off;
    Button btn_fan_value;
    Button btn_install_apk;
    Button btn_uninstall_apk;

    Button btn_last_touch_time;
    Button btn_format_usb;
    Button btn_format_internal;

    Button btn_timer_switch_on;
    Button btn_timer_switch_off;
    Button btn_timer_switch_value;
    Button btn_timer_on_time_set;
    Button btn_timer_on_time_get;
    Button btn_timer_on_time_clear;
    Button btn_timer_off_time_set;
    Button btn_timer_off_time_get;
    Button btn_timer_off_time_clear;
    Button btn_timer_mode_normal;
    Button btn_timer_mode_standby;
    Button btn_timer_mode_value;

    Button btn_watchdog_on;
    Button btn_watchdog_off;
    Button btn_watchdog_value;
    Button btn_watchdog_timeout;
    Button btn_watchdog_feed;

    Button btn_system_time_set;
    Button btn_auto_time_on;
    Button btn_auto_time_off;
    Button btn_auto_time_value;

    Button btn_auto_timezone_on;
    Button btn_auto_timezone_off;
    Button btn_auto_timezone_value;

    Button btn_gpio_input;
    Button btn_gpio_output_high;
    Button btn_gpio_output_low;
    Button btn_flash_read_hwid;
    Button btn_flash_write_hwid;

    Button btn_running_led_on;
    Button btn_running_led_off;
    Button btn_running_led_value;
    Button btn_key_led_r_on;
    Button btn_key_led_r_off;
    Button btn_key_led_r_value;
    Button btn_key_led_g_on;
    Button btn_key_led_g_off;
    Button btn_key_led_g_value;

    Button btn_speaker_2w4;
    Button btn_speaker_8w4;
    Button btn_speaker_value;

    Button btn_serial_open;
    Button btn_serial_close;
    Button btn_serial_send;
    Button btn_serial_read;
    /**
     * Handle from openSerial on /dev/ttyS7, used by serial_open, serial_close and serial_send; -1
     * means none is held. Being static, it survives a recreated activity in the same process.
     */
    private static int serial = -1;
    /**
     * Handle for /dev/ttyS8, opened by serial_read and read by handler message 3; while it is
     * negative, message 3 ends its chain without reposting.
     */
    private static int serial1 = -1;

    Button btn_can_bus_up;
    Button btn_can_open;
    Button btn_can_read;
    Button btn_can_send;
    Button btn_can_close;
    /**
     * Handle from canOpen(0), shared by the can_open, can_send and can_close clicks and the
     * message-4 polling chain; -1 means not open, and close resets it to -1.
     */
    private static int can = -1;

    Button btn_flash_read_addr;
    Button btn_flash_write_addr;

    private static final String[] strTbl = {"1920x1080", "1366x768"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs in a fixed order: layout first so findViewById can resolve the ids, then binding,
        // then SdkApi setup, and last the delayed message that starts the first SDK reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Asks for external storage read and write with request code 1. The dialog is
        // asynchronous, so onCreate continues at once and the rest of setup does not wait for the
        // answer.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);

        /* TextView */
        jar_ver = findViewById(R.id.jar_ver_value);
        // Every view lookup relies on these ids existing in activity_main; a missing id yields
        // null and the later setText or setOnClickListener call throws.
        sdk_ver = findViewById(R.id.sdk_ver_value);
        firmware_ver = findViewById(R.id.firmware_ver_value);
        chip_name = findViewById(R.id.chip_name_value);
        sn = findViewById(R.id.sn_value);
        ddr_size = findViewById(R.id.ddr_size_value);
        emmc_size = findViewById(R.id.emmc_size_value);
        mcu_ver = findViewById(R.id.mcu_ver_value);
        lcd_density_val = findViewById(R.id.lcd_density_val);
        mac_val = findViewById(R.id.mac_value);
        system_property_val = findViewById(R.id.system_property_val);
        rtc_time_val = findViewById(R.id.rtc_time_value);
        status_value = findViewById(R.id.status_value);

        /* 显示旋转 */
        btn_rotate0 = findViewById(R.id.rotation_0);
        btn_rotate90 = findViewById(R.id.rotation_90);
        btn_rotate180 = findViewById(R.id.rotation_180);
        btn_rotate270 = findViewById(R.id.rotation_270);
        btn_rotate_val = findViewById(R.id.rotation_val);
        // Every button bound in this method gets the same listener instance, which dispatches on
        // view.getId(); adding a button means both binding it here and adding a case to
        // mOnClickListenser.
        btn_rotate0.setOnClickListener(mOnClickListenser);
        btn_rotate90.setOnClickListener(mOnClickListenser);
        btn_rotate180.setOnClickListener(mOnClickListenser);
        btn_rotate270.setOnClickListener(mOnClickListenser);
        btn_rotate_val.setOnClickListener(mOnClickListenser);

        /* 显示开关 */
        btn_screen_lvds_on = findViewById(R.id.screen_lvds_on);
        btn_screen_lvds_off = findViewById(R.id.screen_lvds_off);
        btn_screen_lvds_status = findViewById(R.id.screen_lvds_status);
        btn_screen_hdmi_on = findViewById(R.id.screen_hdmi_on);
        btn_screen_hdmi_off = findViewById(R.id.screen_hdmi_off);
        btn_screen_hdmi_status = findViewById(R.id.screen_hdmi_status);
        btn_screen_lvds_on.setOnClickListener(mOnClickListenser);
        btn_screen_lvds_off.setOnClickListener(mOnClickListenser);
        btn_screen_lvds_status.setOnClickListener(mOnClickListenser);
        btn_screen_hdmi_on.setOnClickListener(mOnClickListenser);
        btn_screen_hdmi_off.setOnClickListener(mOnClickListenser);
        btn_screen_hdmi_status.setOnClickListener(mOnClickListenser);

        /* 亮度 */
        btn_brightness_0 = findViewById(R.id.brightness_0);
        btn_brightness_50 = findViewById(R.id.brightness_50);
        btn_brightness_100 = findViewById(R.id.brightness_100);
        btn_brightness_value = findViewById(R.id.brightness_value);
        btn_brightness_0.setOnClickListener(mOnClickListenser);
        btn_brightness_50.setOnClickListener(mOnClickListenser);
        btn_brightness_100.setOnClickListener(mOnClickListenser);
        btn_brightness_value.setOnClickListener(mOnClickListenser);

        /* 背光倒相 */
        btn_bl_no_inv = findViewById(R.id.bl_no_inv);
        btn_bl_inv = findViewById(R.id.bl_inv);
        btn_bl_inv_value = findViewById(R.id.bl_inv_value);
        btn_bl_max100_min0 = findViewById(R.id.bl_max100_min0);
        btn_bl_max70_min30 = findViewById(R.id.bl_max70_min30);
        btn_bl_max_min_value = findViewById(R.id.bl_max_min_value);
        btn_bl_no_inv.setOnClickListener(mOnClickListenser);
        btn_bl_inv.setOnClickListener(mOnClickListenser);
        btn_bl_inv_value.setOnClickListener(mOnClickListenser);
        btn_bl_max100_min0.setOnClickListener(mOnClickListenser);
        btn_bl_max70_min30.setOnClickListener(mOnClickListenser);
        btn_bl_max_min_value.setOnClickListener(mOnClickListenser);

        /* 分辨率 */
        btn_lvds_1920x1080 = findViewById(R.id.lvds_1920x1080);
        btn_lvds_1366x768 = findViewById(R.id.lvds_1366x768);
        btn_lvds_resolution_value = findViewById(R.id.lvds_resolution_value);
        btn_hdmi_1920x1080 = findViewById(R.id.hdmi_1920x1080);
        btn_hdmi_1366x768 = findViewById(R.id.hdmi_1366x768);
        btn_hdmi_resolution_value = findViewById(R.id.hdmi_resolution_value);
        btn_lvds_1920x1080.setOnClickListener(mOnClickListenser);
        btn_lvds_1366x768.setOnClickListener(mOnClickListenser);
        btn_lvds_resolution_value.setOnClickListener(mOnClickListenser);
        btn_hdmi_1920x1080.setOnClickListener(mOnClickListenser);
        btn_hdmi_1366x768.setOnClickListener(mOnClickListenser);
        btn_hdmi_resolution_value.setOnClickListener(mOnClickListenser);

        /* lvds模式 */
        btn_lvds_mode_vesa = findViewById(R.id.lvds_mode_vesa);
        btn_lvds_mode_jeida = findViewById(R.id.lvds_mode_jeida);
        btn_lvds_mode_value = findViewById(R.id.lvds_mode_value);
        btn_lvds_noswap = findViewById(R.id.lvds_noswap);
        btn_lvds_swap = findViewById(R.id.lvds_swap);
        btn_lvds_swap_value = findViewById(R.id.lvds_swap_value);
        btn_lvds_mode_vesa.setOnClickListener(mOnClickListenser);
        btn_lvds_mode_jeida.setOnClickListener(mOnClickListenser);
        btn_lvds_mode_value.setOnClickListener(mOnClickListenser);
        btn_lvds_noswap.setOnClickListener(mOnClickListenser);
        btn_lvds_swap.setOnClickListener(mOnClickListenser);
        btn_lvds_swap_value.setOnClickListener(mOnClickListenser);

        /* lvds通道 */
        btn_lvds_channel_signal = findViewById(R.id.lvds_channel_signal);
        btn_lvds_channel_dual = findViewById(R.id.lvds_channel_dual);
        btn_lvds_channel_value = findViewById(R.id.lvds_channel_value);
        btn_get_lvds_resolutions_list = findViewById(R.id.get_lvds_resolutions_list);
        btn_lvds_channel_signal.setOnClickListener(mOnClickListenser);
        btn_lvds_channel_dual.setOnClickListener(mOnClickListenser);
        btn_lvds_channel_value.setOnClickListener(mOnClickListenser);
        btn_get_lvds_resolutions_list.setOnClickListener(mOnClickListenser);

        /* 重启 + 截屏 + 状态栏 */
        btn_device_reboot = findViewById(R.id.device_reboot);
        btn_shot_screen = findViewById(R.id.shot_screen);
        btn_status_bar_display = findViewById(R.id.status_bar_display);
        btn_status_bar_hide = findViewById(R.id.status_bar_hide);
        btn_status_bar_value = findViewById(R.id.status_bar_value);
        btn_device_reboot.setOnClickListener(mOnClickListenser);
        btn_shot_screen.setOnClickListener(mOnClickListenser);
        btn_status_bar_display.setOnClickListener(mOnClickListenser);
        btn_status_bar_hide.setOnClickListener(mOnClickListenser);
        btn_status_bar_value.setOnClickListener(mOnClickListenser);

        /* 上电 + 待机 */
        btn_power_on = findViewById(R.id.power_on);
        btn_power_off = findViewById(R.id.power_off);
        btn_power_value = findViewById(R.id.power_value);
        btn_standby = findViewById(R.id.standby);
        btn_standby_time_2min = findViewById(R.id.standby_time_2min);
        btn_power_on.setOnClickListener(mOnClickListenser);
        btn_power_off.setOnClickListener(mOnClickListenser);
        btn_power_value.setOnClickListener(mOnClickListenser);
        btn_standby.setOnClickListener(mOnClickListenser);
        btn_standby_time_2min.setOnClickListener(mOnClickListenser);

        /* 风扇 + 安装 */
        btn_fan_on = findViewById(R.id.fan_on);
        btn_fan_off = findViewById(R.id.fan_off);
        btn_fan_value = findViewById(R.id.fan_value);
        btn_install_apk = findViewById(R.id.install_apk);
        btn_uninstall_apk = findViewById(R.id.uninstall_apk);
        btn_fan_on.setOnClickListener(mOnClickListenser);
        btn_fan_off.setOnClickListener(mOnClickListenser);
        btn_fan_value.setOnClickListener(mOnClickListenser);
        btn_install_apk.setOnClickListener(mOnClickListenser);
        btn_uninstall_apk.setOnClickListener(mOnClickListenser);

        /* 最后触摸时间 */
        btn_last_touch_time = findViewById(R.id.last_touch_time);
        btn_format_usb = findViewById(R.id.format_usb);
        btn_format_internal = findViewById(R.id.format_internal);
        btn_last_touch_time.setOnClickListener(mOnClickListenser);
        btn_format_usb.setOnClickListener(mOnClickListenser);
        btn_format_internal.setOnClickListener(mOnClickListenser);

        /* 定时开关机 */
        btn_timer_switch_on = findViewById(R.id.timer_switch_on);
        btn_timer_switch_off = findViewById(R.id.timer_switch_off);
        btn_timer_switch_value = findViewById(R.id.timer_switch_value);
        btn_timer_on_time_set = findViewById(R.id.timer_on_time_set);
        btn_timer_on_time_get = findViewById(R.id.timer_on_time_get);
        btn_timer_on_time_clear = findViewById(R.id.timer_on_time_clear);
        btn_timer_switch_on.setOnClickListener(mOnClickListenser);
        btn_timer_switch_off.setOnClickListener(mOnClickListenser);
        btn_timer_switch_value.setOnClickListener(mOnClickListenser);
        btn_timer_on_time_set.setOnClickListener(mOnClickListenser);
        btn_timer_on_time_get.setOnClickListener(mOnClickListenser);
        btn_timer_on_time_clear.setOnClickListener(mOnClickListenser);

        btn_timer_off_time_set = findViewById(R.id.timer_off_time_set);
        btn_timer_off_time_get = findViewById(R.id.timer_off_time_get);
        btn_timer_off_time_clear = findViewById(R.id.timer_off_time_clear);
        btn_timer_mode_normal = findViewById(R.id.timer_mode_normal);
        btn_timer_mode_standby = findViewById(R.id.timer_mode_standby);
        btn_timer_mode_value = findViewById(R.id.timer_mode_value);
        btn_timer_off_time_set.setOnClickListener(mOnClickListenser);
        btn_timer_off_time_get.setOnClickListener(mOnClickListenser);
        btn_timer_off_time_clear.setOnClickListener(mOnClickListenser);
        btn_timer_mode_normal.setOnClickListener(mOnClickListenser);
        btn_timer_mode_standby.setOnClickListener(mOnClickListenser);
        btn_timer_mode_value.setOnClickListener(mOnClickListenser);

        /* 看门狗 */
        btn_watchdog_on = findViewById(R.id.watchdog_on);
        btn_watchdog_off = findViewById(R.id.watchdog_off);
        btn_watchdog_value = findViewById(R.id.watchdog_value);
        btn_watchdog_timeout = findViewById(R.id.watchdog_timeout);
        btn_watchdog_feed = findViewById(R.id.watchdog_feed);
        btn_watchdog_on.setOnClickListener(mOnClickListenser);
        btn_watchdog_off.setOnClickListener(mOnClickListenser);
        btn_watchdog_value.setOnClickListener(mOnClickListenser);
        btn_watchdog_timeout.setOnClickListener(mOnClickListenser);
        btn_watchdog_feed.setOnClickListener(mOnClickListenser);

        /* 时间 + 时区 */
        btn_system_time_set = findViewById(R.id.system_time_set);
        btn_auto_time_on = findViewById(R.id.auto_time_on);
        btn_auto_time_off = findViewById(R.id.auto_time_off);
        btn_auto_time_value = findViewById(R.id.auto_time_value);
        btn_system_time_set.setOnClickListener(mOnClickListenser);
        btn_auto_time_on.setOnClickListener(mOnClickListenser);
        btn_auto_time_off.setOnClickListener(mOnClickListenser);
        btn_auto_time_value.setOnClickListener(mOnClickListenser);
        btn_auto_timezone_on = findViewById(R.id.auto_timezone_on);
        btn_auto_timezone_off = findViewById(R.id.auto_timezone_off);
        btn_auto_timezone_value = findViewById(R.id.auto_timezone_value);
        btn_auto_timezone_on.setOnClickListener(mOnClickListenser);
        btn_auto_timezone_off.setOnClickListener(mOnClickListenser);
        btn_auto_timezone_value.setOnClickListener(mOnClickListenser);

        /* GPIO + flash */
        btn_gpio_input = findViewById(R.id.gpio_input);
        btn_gpio_output_high = findViewById(R.id.gpio_output_high);
        btn_gpio_output_low = findViewById(R.id.gpio_output_low);
        btn_flash_read_hwid = findViewById(R.id.flash_read_hwid);
        btn_flash_write_hwid = findViewById(R.id.flash_write_hwid);
        btn_gpio_input.setOnClickListener(mOnClickListenser);
        btn_gpio_output_high.setOnClickListener(mOnClickListenser);
        btn_gpio_output_low.setOnClickListener(mOnClickListenser);
        btn_flash_read_hwid.setOnClickListener(mOnClickListenser);
        btn_flash_write_hwid.setOnClickListener(mOnClickListenser);

        /* led */
        btn_running_led_on = findViewById(R.id.running_led_on);
        btn_running_led_off = findViewById(R.id.running_led_off);
        btn_running_led_value = findViewById(R.id.running_led_value);
        btn_key_led_r_on = findViewById(R.id.key_led_r_on);
        btn_key_led_r_off = findViewById(R.id.key_led_r_off);
        btn_key_led_r_value = findViewById(R.id.key_led_r_value);
        btn_running_led_on.setOnClickListener(mOnClickListenser);
        btn_running_led_off.setOnClickListener(mOnClickListenser);
        btn_running_led_value.setOnClickListener(mOnClickListenser);
        btn_key_led_r_on.setOnClickListener(mOnClickListenser);
        btn_key_led_r_off.setOnClickListener(mOnClickListenser);
        btn_key_led_r_value.setOnClickListener(mOnClickListenser);

        btn_key_led_g_on = findViewById(R.id.key_led_g_on);
        btn_key_led_g_off = findViewById(R.id.key_led_g_off);
        btn_key_led_g_value = findViewById(R.id.key_led_g_value);
        btn_key_led_g_on.setOnClickListener(mOnClickListenser);
        btn_key_led_g_off.setOnClickListener(mOnClickListenser);
        btn_key_led_g_value.setOnClickListener(mOnClickListenser);

        /* speaker */
        btn_speaker_2w4 = findViewById(R.id.speaker_2w4);
        btn_speaker_8w4 = findViewById(R.id.speaker_8w4);
        btn_speaker_value = findViewById(R.id.speaker_value);
        btn_speaker_2w4.setOnClickListener(mOnClickListenser);
        btn_speaker_8w4.setOnClickListener(mOnClickListenser);
        btn_speaker_value.setOnClickListener(mOnClickListenser);

        /* serial */
        btn_serial_open = findViewById(R.id.serial_open);
        btn_serial_close = findViewById(R.id.serial_close);
        btn_serial_send = findViewById(R.id.serial_send);
        btn_serial_read = findViewById(R.id.serial_read);
        btn_serial_open.setOnClickListener(mOnClickListenser);
        btn_serial_close.setOnClickListener(mOnClickListenser);
        btn_serial_send.setOnClickListener(mOnClickListenser);
        btn_serial_read.setOnClickListener(mOnClickListenser);

        /* can */
        btn_can_bus_up = findViewById(R.id.can_bus_up);
        btn_can_open = findViewById(R.id.can_open);
        btn_can_read = findViewById(R.id.can_read);
        btn_can_send = findViewById(R.id.can_send);
        btn_can_close = findViewById(R.id.can_close);
        btn_can_bus_up.setOnClickListener(mOnClickListenser);
        btn_can_open.setOnClickListener(mOnClickListenser);
        btn_can_read.setOnClickListener(mOnClickListenser);
        btn_can_send.setOnClickListener(mOnClickListenser);
        btn_can_close.setOnClickListener(mOnClickListenser);

        /* flash addr */
        btn_flash_read_addr = findViewById(R.id.flash_read_addr);
        btn_flash_write_addr = findViewById(R.id.flash_write_addr);
        btn_flash_read_addr.setOnClickListener(mOnClickListenser);
        btn_flash_write_addr.setOnClickListener(mOnClickListenser);

        /* sdk init */
        SdkApi.newInstance(this);

        // The first SdkApi.getInstance() reads happen in message 1, so posting it 500 ms later
        // puts them after newInstance has run and after the layout is in place.
        Message msg = new Message();
        msg.what = 1;
        mHandler.sendMessageDelayed(msg, 500);
    }

    @Override
    protected void onDestroy() {
        // Ends the RTC, serial and CAN polling chains, which would otherwise keep this activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Bound to the main looper, so every case runs on the UI thread and may touch views directly;
     * each SDK call made here blocks the UI for as long as it takes.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Dispatch codes: 1 fills device info, 2 refreshes the RTC label, 3 polls the
            // /dev/ttyS8 handle and 4 polls CAN.
            Log.d(TAG, "--->handler, msg.what = " + msg.what);
            switch (msg.what) {
                // Has no break, so after filling the device labels it falls through into case 2
                // and starts the RTC refresh chain on the same message.
                case 1: {
                    // These getters return at once and their strings go straight into the labels;
                    // a null return leaves the TextView empty.
                    String jar_ver_value = SdkApi.getInstance().DeviceInfo().getApiVersion();
                    jar_ver.setText(jar_ver_value);
                    String sdk_ver_value = SdkApi.getInstance().DeviceInfo().getApiSdkServiceVersion();
                    sdk_ver.setText(sdk_ver_value);
                    String firmware_ver_value = SdkApi.getInstance().DeviceInfo().getFirmwareVersion();
                    firmware_ver.setText(firmware_ver_value);
                    String chip_name_value = SdkApi.getInstance().DeviceInfo().getChipName();
                    chip_name.setText(chip_name_value);
                    String sn_value = SdkApi.getInstance().DeviceInfo().getSerialNumber();
                    sn.setText(sn_value);
                    String ddr_size_value = SdkApi.getInstance().DeviceInfo().getDDRSize();
                    ddr_size.setText(ddr_size_value);
                    String emmc_size_value = SdkApi.getInstance().DeviceInfo().getEMMCSize();
                    emmc_size.setText(emmc_size_value);
                    // Unlike the getters around it, the MCU version arrives through a callback, so
                    // the later labels may be filled before mcu_ver is.
                    SdkApi.getInstance().DeviceInfo().getMcuVersion(new ResultCallback<ResultInfo<String>>() {
                        @Override
                        public void onMsg(ResultInfo<String> resultInfoResultCallback) {
                            // Maps the three status strings to the value, failText or
                            // notSupportText; any other status leaves mcu_ver unchanged.
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    mcu_ver.setText(resultInfoResultCallback.getVal());
                                    break;
                                }
                                case "fail": {
                                    mcu_ver.setText(failText);
                                    break;
                                }
                                case "not-support": {
                                    mcu_ver.setText(notSupportText);
                                    break;
                                }
                            }
                        }
                    });
                    // Returned as an int, so it is converted with String.valueOf before display.
                    int lcdDensity = SdkApi.getInstance().DeviceInfo().getLcdDensity();
                    lcd_density_val.setText(String.valueOf(lcdDensity));
                    String macVal = SdkApi.getInstance().DeviceInfo().getEthMac();
                    mac_val.setText(macVal);
                    // Reads the system property persist.vendor.custom_product, passing "none" as
                    // the second argument.
                    String valTx = SdkApi.getInstance().DeviceInfo().getProperty("persist.vendor.custom_product", "none");
                    system_property_val.setText(valTx);
                }
                // Entered both from message 2 and by falling through from message 1; each run
                // reads the RTC string and queues another message 2 one second later.
                case 2: {
                    Log.d(TAG, "--->start timer switch thread");
                    String rtcTimeval = SdkApi.getInstance().SystemTime().getRtcTime();
                    rtc_time_val.setText(rtcTimeval);
                    // Reposts itself every time it runs, so once started the refresh repeats each
                    // second until onDestroy removes the queued messages.
                    Message msgtmp = new Message();
                    msgtmp.what = 2;
                    sendMessageDelayed(msgtmp, 1000);
                    break;
                }
                case 3: {
                    // Breaking here, before the repost below, is what ends the chain when no ttyS8
                    // handle is held.
                    if (serial1 < 0) {
                        break;
                    }
                    // Reads at most 1024 bytes per tick; a zero or negative len skips the loop and
                    // the chain simply reposts.
                    byte[] buff = new byte[1024];
                    int len = SdkApi.getInstance().Hardware().readSerial(serial1, buff, 1024);
                    // Bytes go both to stdout and to the log: a received byte 0x88 prints as 0x88
                    // through %x, which treats a negative Byte as unsigned, while the Log line
                    // shows it as -120.
                    System.out.printf("---> uart recv = ");
                    for (int i = 0; i < len; i++) {
                        System.out.printf("0x%x,", buff[i]);
                        Log.d(TAG, "---> uart recv = " + buff[i]);
                    }
                    // serial_read removes a queued message 3 before posting its own, so one chain
                    // reads once per second.
                    Message msgread = new Message();
                    msgread.what = 3;
                    sendMessageDelayed(msgread, 1000);
                    break;
                }
                case 4: {
                    // Opens CAN channel 0 here if no handle exists, so the read chain can run
                    // without can_open having been pressed.
                    if (can < 0) {
                        can = SdkApi.getInstance().Hardware().canOpen(0);
                    }
                    Log.d(TAG, "---> can = " + can);

                    // canId holds up to 16 received IDs per poll; the loop prints only the first
                    // ret of them, and a negative ret prints nothing.
                    int canLen = 16;
                    int canId[] = new int[canLen];
                    int ret = SdkApi.getInstance().Hardware().canRecv(can, canId);
                    Log.d(TAG, "---> can recv len = " + ret);
                    for (int i = 0; i < ret; i++) {
                        System.out.printf("0x%x,", canId[i]);
                    }
                    // Unlike case 3 there is no stop condition. While can stays negative, every
                    // tick calls canOpen(0) again. can_read restarts this one chain.
                    Message msgread = new Message();
                    msgread.what = 4;
                    sendMessageDelayed(msgread, 1000);
                    break;
                }
            }
        }
    };

    /**
     * Shared text builder for the speaker_value and flash_read_hwid callbacks; each callback
     * clears it with setLength(0) before appending, so results never mix.
     */
    private StringBuffer sBuff = new StringBuffer();
    private boolean isTrue = true;

    /**
     * One listener for all buttons; each case makes one SDK call and then writes its result,
     * "void" for calls that return nothing, or leaves the write to a callback. The switch on R.id
     * constants compiles only where those ids are compile-time constants, as in an application
     * module.
     */
    View.OnClickListener mOnClickListenser = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The id is the only input; buttons whose id has no case fall out of the switch and do
            // nothing.
            int id = view.getId();
            switch (id) {
                // setAutoTimeOnoff returns nothing here, so the label only reports that the call
                // was made by showing "void".
                case R.id.auto_time_on: {
                    SdkApi.getInstance().SystemTime().setAutoTimeOnoff(true);
                    status_value.setText("void");
                    break;
                }
                case R.id.auto_time_off: {
                    SdkApi.getInstance().SystemTime().setAutoTimeOnoff(false);
                    status_value.setText("void");
                    break;
                }
                // Reads the flag back synchronously, giving "true" or "false"; compare with the on
                // and off cases to confirm a change.
                case R.id.auto_time_value: {
                    bRet = SdkApi.getInstance().SystemTime().getAutoTimeOnoff();
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                // The three auto-timezone buttons make no SDK call and only show a fixed message.
                case R.id.auto_timezone_on: {
                    status_value.setText("无此接口");
                    break;
                }
                case R.id.auto_timezone_off: {
                    status_value.setText("无此接口");
                    break;
                }
                case R.id.auto_timezone_value: {
                    status_value.setText("无此接口");
                    break;
                }
                case R.id.speaker_2w4: {
                    // Both speaker buttons pass true plus two integers, (2, 4) here and (8, 6)
                    // below, and show the boolean result.
                    bRet = SdkApi.getInstance().Hardware().setSpeakerConfigsSave(true, 2, 4);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.speaker_8w4: {
                    bRet = SdkApi.getInstance().Hardware().setSpeakerConfigsSave(true, 8, 6);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.speaker_value: {
                    // The callback ignores getVal and formats the first three bytes of
                    // getArrayByte, so an array shorter than three bytes throws inside onMsg.
                    SdkApi.getInstance().Hardware().getSpeakerConfigs(new ResultCallback<ResultInfo<Integer>>() {
                        @Override
                        public void onMsg(ResultInfo<Integer> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    sBuff.setLength(0);
                                    byte[] arrayByte = resultInfoResultCallback.getArrayByte();
                                    // Writes bytes as signed decimals joined by commas, for
                                    // example bytes 1, 2 and 3 give "1,2,3".
                                    sBuff.append(arrayByte[0]);
                                    sBuff.append(',');
                                    sBuff.append(arrayByte[1]);
                                    sBuff.append(',');
                                    sBuff.append(arrayByte[2]);
                                    status_value.setText(sBuff);
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.bl_inv: {
                    // All backlight, brightness, LVDS and rotation cases in this listener address
                    // ApiTool.Screen.LVDS; only the resolution and screen on/off groups also touch
                    // HDMI.
                    bRet = SdkApi.getInstance().Display().setBacklightInverse(ApiTool.Screen.LVDS, true);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.bl_no_inv: {
                    bRet = SdkApi.getInstance().Display().setBacklightInverse(ApiTool.Screen.LVDS, false);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.bl_inv_value: {
                    // Reads the inverse flag asynchronously and shows "true" or "false" on
                    // success.
                    SdkApi.getInstance().Display().getBacklightInverse(ApiTool.Screen.LVDS, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.bl_max100_min0: {
                    // The two PWM buttons send the pairs (0, 100) and (30, 70) in that argument
                    // order; bl_max_min_value shows whatever string the library reports for the
                    // current setting.
                    bRet = SdkApi.getInstance().Display().setBacklightPWM(ApiTool.Screen.LVDS, 0, 100);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.bl_max70_min30: {
                    bRet = SdkApi.getInstance().Display().setBacklightPWM(ApiTool.Screen.LVDS, 30, 70);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.bl_max_min_value: {
                    SdkApi.getInstance().Display().getBacklightPWM(ApiTool.Screen.LVDS, new ResultCallback<ResultInfo<String>>() {
                        @Override
                        public void onMsg(ResultInfo<String> stringResultInfo) {
                            switch (stringResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(stringResultInfo.getVal());
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.brightness_0: {
                    // Brightness is set to 0, 50 or 100 by the three buttons; the result is the
                    // boolean success of the call, not the level.
                    bRet = SdkApi.getInstance().Display().setBrightness(ApiTool.Screen.LVDS, 0);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.brightness_50: {
                    bRet = SdkApi.getInstance().Display().setBrightness(ApiTool.Screen.LVDS, 50);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.brightness_100: {
                    bRet = SdkApi.getInstance().Display().setBrightness(ApiTool.Screen.LVDS, 100);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.brightness_value: {
                    // The current level comes back as an Integer through the callback and is shown
                    // as a decimal string.
                    SdkApi.getInstance().Display().getBrightness(ApiTool.Screen.LVDS, new ResultCallback<ResultInfo<Integer>>() {
                        @Override
                        public void onMsg(ResultInfo<Integer> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(resultInfoResultCallback.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.lvds_1920x1080: {
                    // Sends "1920x1080@60"; the lvds_1366x768 case below sends "1366x768@60" from
                    // the same table.
                    bRet = SdkApi.getInstance().Display().setResolution(ApiTool.Screen.LVDS, strTbl[0] + "@60");
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.lvds_1366x768: {
                    bRet = SdkApi.getInstance().Display().setResolution(ApiTool.Screen.LVDS, strTbl[1] + "@60");
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.lvds_resolution_value: {
                    // Shows the resolution string exactly as the library reports it, without
                    // parsing.
                    SdkApi.getInstance().Display().getResolution(ApiTool.Screen.LVDS, new ResultCallback<ResultInfo<String>>() {
                        @Override
                        public void onMsg(ResultInfo<String> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    status_value.setText(resultInfoResultCallback.getVal());
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.hdmi_1920x1080: {
                    // Same two resolution strings as the LVDS cases, sent to ApiTool.Screen.HDMI
                    // instead.
                    bRet = SdkApi.getInstance().Display().setResolution(ApiTool.Screen.HDMI, strTbl[0] + "@60");
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.hdmi_1366x768: {
                    bRet = SdkApi.getInstance().Display().setResolution(ApiTool.Screen.HDMI, strTbl[1] + "@60");
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.hdmi_resolution_value: {
                    SdkApi.getInstance().Display().getResolution(ApiTool.Screen.HDMI, new ResultCallback<ResultInfo<String>>() {
                        @Override
                        public void onMsg(ResultInfo<String> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    status_value.setText(resultInfoResultCallback.getVal());
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.lvds_mode_vesa: {
                    // Mode is passed as 0 for the vesa button and 1 for the jeida button;
                    // lvds_mode_value shows the integer the library reports.
                    bRet = SdkApi.getInstance().Display().setLvdsMode(ApiTool.Screen.LVDS, 0);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.lvds_mode_jeida: {
                    bRet = SdkApi.getInstance().Display().setLvdsMode(ApiTool.Screen.LVDS, 1);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.lvds_mode_value: {
                    SdkApi.getInstance().Display().getLvdsMode(ApiTool.Screen.LVDS, new ResultCallback<ResultInfo<Integer>>() {
                        @Override
                        public void onMsg(ResultInfo<Integer> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(resultInfoResultCallback.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.lvds_noswap: {
                    // Swap is passed as 0 for noswap and 1 for swap, and read back as an integer
                    // by lvds_swap_value.
                    bRet = SdkApi.getInstance().Display().setLvdsSwap(ApiTool.Screen.LVDS, 0);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.lvds_swap: {
                    bRet = SdkApi.getInstance().Display().setLvdsSwap(ApiTool.Screen.LVDS, 1);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.lvds_swap_value: {
                    SdkApi.getInstance().Display().getLvdsSwap(ApiTool.Screen.LVDS, new ResultCallback<ResultInfo<Integer>>() {
                        @Override
                        public void onMsg(ResultInfo<Integer> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(resultInfoResultCallback.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.lvds_channel_signal: {
                    // Channel is passed as 0 for the signal button and 1 for the dual button.
                    bRet = SdkApi.getInstance().Display().setLvdsChannel(ApiTool.Screen.LVDS, 0);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.lvds_channel_dual: {
                    bRet = SdkApi.getInstance().Display().setLvdsChannel(ApiTool.Screen.LVDS, 1);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.lvds_channel_value: {
                    SdkApi.getInstance().Display().getLvdsChannel(ApiTool.Screen.LVDS, new ResultCallback<ResultInfo<Integer>>() {
                        @Override
                        public void onMsg(ResultInfo<Integer> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(resultInfoResultCallback.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.get_lvds_resolutions_list: {
                    // Synchronous unlike the other display getters; the returned string is shown
                    // as is.
                    sRet = SdkApi.getInstance().Display().getSupportedResolutionsList(ApiTool.Screen.LVDS);
                    status_value.setText(sRet);
                    break;
                }
                case R.id.screen_lvds_on: {
                    // Switches the LVDS output on or off and shows the boolean result; the two
                    // HDMI buttons below do the same for ApiTool.Screen.HDMI.
                    bRet = SdkApi.getInstance().Display().setScreenOnoff(ApiTool.Screen.LVDS, true);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.screen_lvds_off: {
                    bRet = SdkApi.getInstance().Display().setScreenOnoff(ApiTool.Screen.LVDS, false);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.screen_lvds_status: {
                    SdkApi.getInstance().Display().getScreenOnoff(ApiTool.Screen.LVDS, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.screen_hdmi_on: {
                    bRet = SdkApi.getInstance().Display().setScreenOnoff(ApiTool.Screen.HDMI, true);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.screen_hdmi_off: {
                    bRet = SdkApi.getInstance().Display().setScreenOnoff(ApiTool.Screen.HDMI, false);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.screen_hdmi_status: {
                    SdkApi.getInstance().Display().getScreenOnoff(ApiTool.Screen.HDMI, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.rotation_0: {
                    // Rotation is passed in degrees: 0, 90, 180 or 270, each button sending one
                    // value.
                    bRet = SdkApi.getInstance().Display().setScreenRotate(ApiTool.Screen.LVDS, 0);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.rotation_90: {
                    bRet = SdkApi.getInstance().Display().setScreenRotate(ApiTool.Screen.LVDS, 90);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.rotation_180: {
                    bRet = SdkApi.getInstance().Display().setScreenRotate(ApiTool.Screen.LVDS, 180);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.rotation_270: {
                    bRet = SdkApi.getInstance().Display().setScreenRotate(ApiTool.Screen.LVDS, 270);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.rotation_val: {
                    SdkApi.getInstance().Display().getScreenRotate(ApiTool.Screen.LVDS, new ResultCallback<ResultInfo<Integer>>() {
                        @Override
                        public void onMsg(ResultInfo<Integer> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(resultInfoResultCallback.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.shot_screen: {
                    // Writes a screenshot to a fixed PNG path under /data with a second argument
                    // of 0; success shows the Boolean from the callback.
                    SdkApi.getInstance().SystemCtrl().shotScreen("/data/demovendor/1.png", 0, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.status_bar_display: {
                    // The status bar setter returns nothing, hence "void"; status_bar_value reads
                    // the state back as a boolean.
                    SdkApi.getInstance().SystemCtrl().setStatusBarDisplay(true);
                    status_value.setText("void");
                    break;
                }
                case R.id.status_bar_hide: {
                    SdkApi.getInstance().SystemCtrl().setStatusBarDisplay(false);
                    status_value.setText("void");
                    break;
                }
                case R.id.status_bar_value: {
                    bRet = SdkApi.getInstance().SystemCtrl().getStatusBarDisplay();
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.last_touch_time: {
                    // A long from the library shown as a plain number, with no conversion to a
                    // time of day.
                    lRet = SdkApi.getInstance().SystemCtrl().getTPLastTouchTime();
                    status_value.setText(String.valueOf(lRet));
                    break;
                }
                case R.id.device_reboot: {
                    // "void" is written only after deviceReboot returns, so if the device restarts
                    // first the label never changes.
                    SdkApi.getInstance().SystemCtrl().deviceReboot();
                    status_value.setText("void");
                    break;
                }
                case R.id.power_on: {
                    // Shallow on and off return nothing; power_value reads the state back with
                    // getDeviceShallowOnoff.
                    SdkApi.getInstance().SystemCtrl().setDeviceShallowOnoff(true);
                    status_value.setText("void");
                    break;
                }
                case R.id.power_off: {
                    SdkApi.getInstance().SystemCtrl().setDeviceShallowOnoff(false);
                    status_value.setText("void");
                    break;
                }
                case R.id.power_value: {
                    bRet = SdkApi.getInstance().SystemCtrl().getDeviceShallowOnoff();
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.standby: {
                    // The button without a time uses the no-argument overload; standby_time_2min
                    // passes 2 to the other overload.
                    SdkApi.getInstance().SystemCtrl().setDeviceDeepStandby();
                    status_value.setText("void");
                    break;
                }
                case R.id.standby_time_2min: {
                    SdkApi.getInstance().SystemCtrl().setDeviceDeepStandby(2);
                    status_value.setText("void");
                    break;
                }
                case R.id.fan_on: {
                    // Fan on and off return a boolean success flag, and fan_value reads the
                    // current state synchronously.
                    bRet = SdkApi.getInstance().SystemCtrl().setFanOnoff(true);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.fan_off: {
                    bRet = SdkApi.getInstance().SystemCtrl().setFanOnoff(false);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.fan_value: {
                    bRet = SdkApi.getInstance().SystemCtrl().getFanOnoff();
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.install_apk: {
                    // Installs a fixed APK path under /data with a true flag; the outcome arrives
                    // through the callback.
                    SdkApi.getInstance().SystemCtrl().silentInstallApk("/data/demovendor/1.apk", true, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.uninstall_apk: {
                    // Passes the same APK file path as install_apk rather than a package name.
                    SdkApi.getInstance().SystemCtrl().silentUninstallApk("/data/demovendor/1.apk", new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.format_usb: {
                    // Formats the storage selected by ApiTool.Format.Usb; format_internal below
                    // passes ApiTool.Format.Internal, and both report through the callback.
                    SdkApi.getInstance().SystemCtrl().formatStorageDevice(ApiTool.Format.Usb, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.format_internal: {
                    SdkApi.getInstance().SystemCtrl().formatStorageDevice(ApiTool.Format.Internal, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.timer_switch_on: {
                    // Enabling or disabling the timer switch returns nothing; timer_switch_value
                    // reads the flag back.
                    SdkApi.getInstance().TimerSwitch().setTimerSwitchOnoff(true);
                    status_value.setText("void");
                    break;
                }
                case R.id.timer_switch_off: {
                    SdkApi.getInstance().TimerSwitch().setTimerSwitchOnoff(false);
                    status_value.setText("void");
                    break;
                }
                case R.id.timer_switch_value: {
                    bRet = SdkApi.getInstance().TimerSwitch().getTimerSwitchOnoff();
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.timer_on_time_set: {
                    // On time is set as the string "10:30" and the off time below as "10:32", two
                    // minutes later, so both can be checked within one short test.
                    bRet = SdkApi.getInstance().TimerSwitch().setTimerOnTime("10:30");
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.timer_on_time_get: {
                    sRet = SdkApi.getInstance().TimerSwitch().getTimerOnTime();
                    status_value.setText(String.valueOf(sRet));
                    break;
                }
                case R.id.timer_on_time_clear: {
                    // Clearing returns nothing; timer_on_time_get afterwards shows what the
                    // library now reports.
                    SdkApi.getInstance().TimerSwitch().clearTimerOnTime();
                    status_value.setText("void");
                    break;
                }
                case R.id.timer_off_time_set: {
                    bRet = SdkApi.getInstance().TimerSwitch().setTimerOffTime("10:32");
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.timer_off_time_get: {
                    sRet = SdkApi.getInstance().TimerSwitch().getTimerOffTime();
                    status_value.setText(String.valueOf(sRet));
                    break;
                }
                case R.id.timer_off_time_clear: {
                    SdkApi.getInstance().TimerSwitch().clearTimerOffTime();
                    status_value.setText("void");
                    break;
                }
                case R.id.timer_mode_normal: {
                    // Normal mode passes false and standby mode passes true to
                    // setTimerStandbyMode.
                    SdkApi.getInstance().TimerSwitch().setTimerStandbyMode(false);
                    status_value.setText("void");
                    break;
                }
                case R.id.timer_mode_standby: {
                    SdkApi.getInstance().TimerSwitch().setTimerStandbyMode(true);
                    status_value.setText("void");
                    break;
                }
                case R.id.timer_mode_value: {
                    bRet = SdkApi.getInstance().TimerSwitch().getTimerStandbyMode();
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.watchdog_on: {
                    // Turning the watchdog on with no further feed_watchdog clicks leaves nothing
                    // in this screen feeding it.
                    bRet = SdkApi.getInstance().Watchdog().setWatchdogOnoff(true);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.watchdog_off: {
                    bRet = SdkApi.getInstance().Watchdog().setWatchdogOnoff(false);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.watchdog_value: {
                    bRet = SdkApi.getInstance().Watchdog().getWatchdogOnoff();
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.watchdog_timeout: {
                    // Sets a timeout of 30 and shows whether the call succeeded.
                    bRet = SdkApi.getInstance().Watchdog().setWatchdogTimeout(30);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.watchdog_feed: {
                    bRet = SdkApi.getInstance().Watchdog().feedWatchdog();
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.system_time_set: {
                    // Adds 1000 * 60 * 10 = 600000 ms to the current epoch time; the int product
                    // fits easily before it is widened to long.
                    long time = System.currentTimeMillis() + 1000 * 60 * 10;    /* 加10分钟 */
                    SdkApi.getInstance().SystemTime().setSystemTime(time);
                    status_value.setText("void");
                    break;

                }
                case R.id.gpio_input: {
                    // Reads input on arguments (3, 6) and shows the integer result; the two output
                    // buttons drive arguments (3, 5) high or low.
                    iRet = SdkApi.getInstance().Hardware().getGpioInput(3, 6);
                    status_value.setText(String.valueOf(iRet));
                    break;
                }
                case R.id.gpio_output_high: {
                    bRet = SdkApi.getInstance().Hardware().setGpioOutput(3, 5, true);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.gpio_output_low: {
                    bRet = SdkApi.getInstance().Hardware().setGpioOutput(3, 5, false);
                    status_value.setText(String.valueOf(bRet));
                    break;
                }
                case R.id.flash_read_hwid: {
                    // Requests 64 bytes of the HWID area; the callback prints the count and the
                    // bytes, e.g. "len=64;dataArray=0,1,2," and so on through 63 after
                    // flash_write_hwid has run.
                    SdkApi.getInstance().Hardware().flashRead(ApiTool.FlashRWType.HWID, 64, new ResultCallback<ResultInfo<Integer>>() {
                        @Override
                        public void onMsg(ResultInfo<Integer> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    sBuff.setLength(0);
                                    byte[] arrayByte = resultInfoResultCallback.getArrayByte();
                                    sBuff.append("len=");
                                    sBuff.append(resultInfoResultCallback.getVal());
                                    sBuff.append(";dataArray=");
                                    // Loops up to getVal, so the returned byte array must hold at
                                    // least that many entries; a count of 0 leaves only
                                    // "len=0;dataArray=".
                                    for (int i = 0; i < resultInfoResultCallback.getVal(); i++) {
                                        sBuff.append(arrayByte[i]);
                                        sBuff.append(",");
                                    }
                                    status_value.setText(sBuff);
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.flash_write_hwid: {
                    // Writes the 64 bytes that flash_read_hwid reads back: 0 through 63.
                    byte[] buff = new byte[64];
                    for (int i = 0; i < 64; i++) {
                        buff[i] = (byte) i;
                    }
                    // Length 64 must match the buffer filled above; the callback shows the Boolean
                    // result.
                    SdkApi.getInstance().Hardware().flashWrite(ApiTool.FlashRWType.HWID, 64, buff, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.running_led_on: {
                    // Running LED on and off report through a callback rather than a return value;
                    // running_led_value reads the state the same way.
                    SdkApi.getInstance().Hardware().setRunningLedOnoff(true, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.running_led_off: {
                    SdkApi.getInstance().Hardware().setRunningLedOnoff(false, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.running_led_value: {
                    SdkApi.getInstance().Hardware().getRunningLedOnoff(new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.key_led_r_on: {
                    // The red key LED buttons follow the same callback pattern as the running LED:
                    // true to switch on, false to switch off, and a getter that shows the Boolean.
                    SdkApi.getInstance().Hardware().setKeyBoardLedROnoff(true, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.key_led_r_off: {
                    SdkApi.getInstance().Hardware().setKeyBoardLedROnoff(false, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.key_led_r_value: {
                    SdkApi.getInstance().Hardware().getKeyBoardLedROnoff(new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.key_led_g_on: {
                    // The green key LED buttons mirror the red ones with the G methods.
                    SdkApi.getInstance().Hardware().setKeyBoardLedGOnoff(true, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.key_led_g_off: {
                    SdkApi.getInstance().Hardware().setKeyBoardLedGOnoff(false, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.key_led_g_value: {
                    SdkApi.getInstance().Hardware().getKeyBoardLedGOnoff(new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.serial_open: {
                    // Opens /dev/ttyS7 at 115200 baud only when no handle is held, so repeated
                    // clicks reuse the first handle; the label shows the handle or the error value
                    // returned.
                    if (serial < 0) {
                        serial = SdkApi.getInstance().Hardware().openSerial("/dev/ttyS7", 115200);
                    }
                    status_value.setText(String.valueOf(serial));
                    break;
                }
                case R.id.serial_close: {
                    // Closes and resets the handle to -1 so a later serial_open opens it again;
                    // the label shows iRet.
                    if (serial > 0) {
                        iRet = SdkApi.getInstance().Hardware().closeSerial(serial);
                        serial = -1;
                    }
                    status_value.setText(String.valueOf(iRet));
                    break;
                }
                case R.id.serial_send: {
                    // The pre-increment runs after the index is taken, so buff[0] gets 1, buff[1]
                    // gets 2 and buff[99] gets 100.
                    byte[] buff = new byte[100];
                    for (int i = 0; i < 100; ) {
                        buff[i] = (byte) (++i);
                    }
                    // Sends all 100 bytes only if a ttyS7 handle is held; otherwise iRet is set to
                    // 0 and nothing is written.
                    if (serial > 0) {
                        iRet = SdkApi.getInstance().Hardware().writeSerial(serial, buff, 100);
                    } else {
                        iRet = 0;
                    }
                    status_value.setText(String.valueOf(iRet));
                    break;
                }
                case R.id.serial_read: {
                    // Opens /dev/ttyS8 only when no handle is held, then restarts the one message-3
                    // polling chain.
                    if (serial1 < 0) {
                        serial1 = SdkApi.getInstance().Hardware().openSerial("/dev/ttyS8", 115200);
                    }
                    // Removing queued message 3 first keeps a second click from starting a
                    // parallel chain; the new message runs on the next loop pass without delay.
                    mHandler.removeMessages(3);
                    Message msg = new Message();
                    msg.what = 3;
                    mHandler.sendMessage(msg);
                    break;
                }
                case R.id.can_bus_up: {
                    // Configures the CAN bus with 125000 and shows the integer result; this is
                    // separate from opening the channel.
                    iRet = SdkApi.getInstance().Hardware().canBusConfigUp(125000);
                    status_value.setText(String.valueOf(iRet));
                    break;
                }
                case R.id.can_open: {
                    // Opens channel 0 only when no handle is held, matching the lazy open inside
                    // handler message 4.
                    if (can < 0) {
                        can = SdkApi.getInstance().Hardware().canOpen(0);
                    }
                    status_value.setText(String.valueOf(can));
                    break;
                }
                case R.id.can_read: {
                    // Restarts the one message-4 polling chain. The chain opens channel 0 itself if
                    // can is still negative.
                    mHandler.removeMessages(4);
                    // Sent without delay, so the first CAN poll follows this click immediately and
                    // later polls come each second.
                    Message msg = new Message();
                    msg.what = 4;
                    mHandler.sendMessage(msg);
                    break;
                }
                case R.id.can_send: {
                    // Eight bytes 0x11 through 0x88; the cast is needed because 0x88 exceeds the
                    // byte range and becomes -120.
                    byte[] buff = {0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, (byte) 0x88};
                    if (can > 0) {
                        // Sends the eight bytes with ID 0x123 and a second argument of 0; with no
                        // positive handle iRet is 0 and nothing is sent.
                        iRet = SdkApi.getInstance().Hardware().canSend(can, 0, 0x123, buff, 8);
                    } else {
                        iRet = 0;
                    }
                    status_value.setText(String.valueOf(iRet));
                    break;
                }
                case R.id.can_close: {
                    // Closing resets can to -1, so a still-running message-4 chain will call
                    // canOpen(0) again on its next tick.
                    if (can > 0) {
                        iRet = SdkApi.getInstance().Hardware().canClose(can);
                        can = -1;
                    }
                    status_value.setText(String.valueOf(iRet));
                    break;
                }
                case R.id.flash_read_addr: {
                    // Uses the same arguments (7, 16, 8) as flash_write_addr. On success the bytes
                    // go only to the log and stdout, so status_value keeps its previous text.
                    SdkApi.getInstance().Hardware().flashReadAddr(7, 16, 8, new ResultCallback<ResultInfo<Integer>>() {
                        @Override
                        public void onMsg(ResultInfo<Integer> resultInfoResultCallback) {
                            switch (resultInfoResultCallback.getStatus()) {
                                case "success": {
                                    Log.d(TAG, "---> flash read addr len = " + resultInfoResultCallback.getVal());
                                    byte[] arrayByte = resultInfoResultCallback.getArrayByte();
                                    for (int i = 0; i < resultInfoResultCallback.getVal(); i++) {
                                        System.out.printf("0x%x, ", arrayByte[i]);
                                    }
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
                case R.id.flash_write_addr: {
                    // Fills the eight bytes with 10 through 17, which flash_read_addr prints as
                    // 0xa through 0x11 if it reads the same location back.
                    byte[] buff = new byte[8];
                    for (int i = 0; i < 8; i++) {
                        buff[i] = (byte) (10 + i);
                    }
                    SdkApi.getInstance().Hardware().flashWriteAddr(7, 16, 8, buff, new ResultCallback<ResultInfo<Boolean>>() {
                        @Override
                        public void onMsg(ResultInfo<Boolean> booleanResultInfo) {
                            switch (booleanResultInfo.getStatus()) {
                                case "success": {
                                    status_value.setText(String.valueOf(booleanResultInfo.getVal()));
                                    break;
                                }
                                case "not-support": {
                                    status_value.setText(notSupportText);
                                    break;
                                }
                                case "fail": {
                                    status_value.setText(failText);
                                    break;
                                }
                            }
                        }
                    });
                    break;
                }
            }
        }
    };

    /**
     * Copies sourceFile to destFile in 5120-byte chunks through buffered streams and returns true
     * on reaching the end; an open or read failure throws IOException to the caller instead of
     * returning false.
     */
    public static boolean copyFile(File sourceFile, File destFile) throws IOException {
        int length = 5 * 1024;
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        BufferedInputStream bis = new BufferedInputStream(fileInputStream);
        // FileOutputStream creates destFile or truncates an existing one before any byte is
        // copied.
        FileOutputStream fileOutputStream = new FileOutputStream(destFile);
        BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
        byte[] buffer = new byte[length];

        while (true) {
            // read returns up to 5120 bytes per pass; a 12000-byte file takes three reads of 5120,
            // 5120 and 1760 before -1.
            int read = bis.read(buffer);
            if (read == -1) {
                // The buffered output is flushed before closing so the last partial chunk reaches
                // the file; the streams are closed only on this end-of-file path.
                bos.flush();
                bis.close();
                bos.close();
                fileOutputStream.close();
                fileInputStream.close();
                return true;
            }
            // Writes only the bytes actually read, so a short final read does not copy stale
            // buffer contents.
            bos.write(buffer, 0, read);
        }
    }

    /**
     * Copies a fixed text file from the shared Download folder to a fixed path under /data,
     * logging existence and access flags first; an IOException is printed and swallowed.
     */
    private void copyFile() {
        // source file
        String srcPath = "/storage/emulated/0/Download/md5sum.txt";
        File src = new File(srcPath);
        // Destination file path
        String desPath = "/data/demovendor/bootanimation.zip";
        // anr and des point at the same path, so their two log lines report the same state.
        File anr = new File(desPath);
        File des = new File(desPath);
        try {
            // The three booleans are concatenated without separators, so the log shows text such
            // as "truefalsetrue" for exists, canWrite and canRead.
            Log.d(TAG, "---> src file: " + src.exists() + src.canWrite() + src.canRead());
            Log.d(TAG, "---> dst file: " + des.exists() + des.canWrite() + des.canRead());
            Log.d(TAG, "---> anrFile file: " + anr.exists() + anr.canWrite() + anr.canRead());
            copyFile(src, des);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true if the text parses under the given SimpleDateFormat pattern and false on
     * ParseException. With leniency off, a month field of 13 under "MM" is rejected instead of
     * rolling into the next year.
     */
    public static boolean isValidDate(String date, String format) {
        boolean isValid = false;
        // Built outside the try, so a malformed pattern throws IllegalArgumentException to the
        // caller rather than returning false.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            sdf.setLenient(false);
            // parse(String) reads from the start and need not consume the whole string, so text
            // after a valid date does not make it fail.
            sdf.parse(date);
            isValid = true;
        } catch (ParseException ignored) {
        }
        return isValid;
    }

    /**
     * Starts an interactive sh process and writes one command line to its standard input,
     * returning the running Process for the caller to read or wait on; a null command logs a
     * warning and returns null.
     */
    public Process execShellCommand(String command) throws IOException {
        if (null == command) {
            Log.w(TAG, "command is null");
            return null;
        }
        Process p;
        // The shell is started first and the command is fed through stdin instead of being passed
        // as an argument.
        p = Runtime.getRuntime().exec("sh");

        OutputStream os = p.getOutputStream();
        // The trailing newline is what makes sh execute the line; without it the shell keeps
        // waiting for the rest of the input.
        command = command + "\n";
        Log.d(TAG, "cmd  == " + command);
        // getBytes uses the platform default charset; flush pushes the line to the shell at once.
        os.write(command.getBytes());
        os.flush();
        // Standard input stays open, so sh keeps reading for more commands until the caller closes
        // the stream or destroys the process.
        return p;
    }
}
