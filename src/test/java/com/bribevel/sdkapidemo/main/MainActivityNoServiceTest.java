/*
 * Opens MainActivity under Robolectric with nothing bound for the SDK's bind intent. It then
 * checks what the info views and a few buttons show when every SDK call falls back. Static SDK
 * state is cleared first, so no service bound by an earlier test can answer.
 */
package com.bribevel.sdkapidemo.main;

import static com.bribevel.sdkapidemo.DemoStart.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bribevel.common.Const;
import com.bribevel.sdkapidemo.DemoStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The app with no vendor service bound: every SDK call takes its fallback. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNoServiceTest {
    private MainActivity activity;

    @Before
    public void open() throws Exception {
        // Clears the SdkApi and SdkApiInterface singletons and MainActivity's static serial,
        // serial1 and can handles. Without this, a binder kept by an earlier test in the same run
        // would still answer, and the fallbacks would never show.
        SdkStatics.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void opensAsksForStorageAndShowsOnlyTheJarVersion() {
        // The storage request is made during setup(), so it is already recorded before any looper
        // time passes.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"}, request.requestedPermissions);
        assertEquals(1, request.requestCode);

        // The jar version is filled by work posted to the main looper, so it is empty right after
        // setup and shows only after 500 ms of looper time.
        assertEquals("", text(activity, "jar_ver_value"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Const.apiVersion, text(activity, "jar_ver_value"));
        for (String id : new String[]{"sdk_ver_value", "firmware_ver_value", "chip_name_value", "sn_value",
                "ddr_size_value", "emmc_size_value", "mac_value", "system_property_val",
                "rtc_time_value"}) {
            assertEquals(id, "", text(activity, id));
        }
        // With no service, the density shows as "0" while the other info views stay empty. The MCU
        // version shows the same text the app gives a "fail" answer.
        assertEquals("0", text(activity, "lcd_density_val"));
        assertEquals("失败", text(activity, "mcu_ver_value"));
    }

    @Test
    public void buttonsShowTheSdkFallbacks() {
        // Each tap runs the looper for a second before status_value is read, so every expected
        // fallback is the text the app wrote for that call.
        DemoStart.tap(activity, "brightness_50");
        assertEquals("false", text(activity, "status_value"));
        DemoStart.tap(activity, "serial_open");
        assertEquals("-1", text(activity, "status_value"));
        DemoStart.tap(activity, "get_lvds_resolutions_list");
        assertEquals("none", text(activity, "status_value"));
        DemoStart.tap(activity, "last_touch_time");
        assertEquals("0", text(activity, "status_value"));
        DemoStart.tap(activity, "timer_on_time_get");
        assertEquals("null", text(activity, "status_value"));
    }
}
