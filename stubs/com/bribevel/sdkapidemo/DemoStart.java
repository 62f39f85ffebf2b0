package com.bribevel.sdkapidemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.widget.TextView;

import com.bribevel.sdkapidemo.main.MainActivity;
import com.bribevel.sdkapiservice.SdkApiServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: plays Android's part under Robolectric, the demo app's host here. It hands the
 * vendor-service stand-in's binder to the app for its bind intent, opens MainActivity, prints what
 * the screen shows, then taps each button named in -Dtap (comma separated) and prints status_value
 * after each. Log output goes to stdout.
 * mvn -B test -Dtest=DemoStart -Dtap=brightness_50,brightness_value
 */
@RunWith(RobolectricTestRunner.class)
public class DemoStart {
    public static final String SERVICE_ACTION = "com.bribevel.sdkapiservice.service.sdkapiservice";
    public static final String SERVICE_PACKAGE = "com.bribevel.sdkapiservice";
    public static final String[] INFO_VIEWS = {"jar_ver_value", "sdk_ver_value", "firmware_ver_value",
            "chip_name_value", "sn_value", "ddr_size_value", "emmc_size_value", "mcu_ver_value",
            "lcd_density_val", "mac_value", "system_property_val", "rtc_time_value", "status_value"};

    /** Hands binder to the app for the SDK's bind intent, as Android would. */
    public static void bindService(IBinder binder) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(SERVICE_ACTION).setPackage(SERVICE_PACKAGE),
                new ComponentName(SERVICE_PACKAGE, SERVICE_PACKAGE + ".service.SdkApiService"), binder);
    }

    private static int id(Activity activity, String idName) {
        return activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    }

    public static String text(Activity activity, String idName) {
        return ((TextView) activity.findViewById(id(activity, idName))).getText().toString();
    }

    public static void tap(Activity activity, String idName) {
        activity.findViewById(id(activity, idName)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void start() {
        ShadowLog.stream = System.out;
        bindService(new SdkApiServiceStandIn());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (String idName : INFO_VIEWS) {
            System.out.println(idName + ": " + text(activity, idName));
        }
        for (String idName : System.getProperty("tap", "").split(",")) {
            if (idName.isEmpty()) continue;
            tap(activity, idName);
            System.out.println("tap " + idName + " -> status_value: " + text(activity, "status_value"));
        }
    }
}
