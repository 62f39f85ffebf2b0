/*
 * Forwards watchdog control (enable flag, timeout, feeding) to the SdkApiInterface singleton
 * through one lazily created instance. Each method returns the service's boolean, or false if the
 * call throws.
 */
package com.bribevel.info;

import android.content.Context;

import com.bribevel.service.SdkApiInterface;

public class Watchdog {
    public final static String TAG = "Watchdog";
    private Context mContext;
    private static Watchdog mWatchdog;

    private Watchdog(Context context) {
        mContext = context;
    }

    public static Watchdog getInstance(Context context) {
        if (mWatchdog == null) {
            mWatchdog = new Watchdog(context);
        }
        return mWatchdog;
    }


    public boolean setWatchdogOnoff(boolean onoff) {
        try {
            return SdkApiInterface.getInstance().setWatchdogOnoff(onoff);
        } catch (Exception e) {
        }
        return false;
    }

    public boolean getWatchdogOnoff() {
        try {
            return SdkApiInterface.getInstance().getWatchdogOnoff();
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * The timeout is passed on unchanged, with no range check here, and false may mean either
     * rejection or an exception.
     */
    public boolean setWatchdogTimeout(int timeout) {
        try {
            return SdkApiInterface.getInstance().setWatchdogTimeout(timeout);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns false when the call throws, so a caller that feeds on a schedule sees a failed feed
     * only as false.
     */
    public boolean feedWatchdog() {
        try {
            return SdkApiInterface.getInstance().feedWatchdog();
        } catch (Exception e) {
        }
        return false;
    }

}
