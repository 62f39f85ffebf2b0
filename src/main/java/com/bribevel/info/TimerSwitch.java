/*
 * Forwards timer switch settings to the SdkApiInterface singleton: an enable flag, an "on" time
 * string, an "off" time string and a standby mode flag, each with its own setter, getter and, for
 * the times, a clear call. The instance is created on the first getInstance call and shared
 * afterwards. Every method catches any exception; after one, void methods do nothing, and the
 * others return false or null.
 */
package com.bribevel.info;

import android.content.Context;

import com.bribevel.service.SdkApiInterface;

public class TimerSwitch {
    public final static String TAG = "TimerSwitch";
    private Context mContext;
    private static TimerSwitch mTimerSwitch;

    private TimerSwitch(Context context) {
        mContext = context;
    }

    /**
     * The Context from the first call is the one kept; later arguments are ignored.
     */
    public static TimerSwitch getInstance(Context context) {
        if (mTimerSwitch == null) {
            mTimerSwitch = new TimerSwitch(context);
        }
        return mTimerSwitch;
    }


    public void setTimerSwitchOnoff(boolean onoff) {
        try {
            SdkApiInterface.getInstance().setTimerSwitchOnoff(onoff);
        } catch (Exception e) {
        }
    }

    public boolean getTimerSwitchOnoff() {
        try {
            return SdkApiInterface.getInstance().getTimerSwitchOnoff();
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * The time string goes to the service unchanged, with no format check here; true only when the
     * service returns true without throwing.
     */
    public boolean setTimerOnTime(String time) {
        try {
            return SdkApiInterface.getInstance().setTimerOnTime(time);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * The time is cleared through a separate service call, not by setting an empty string.
     */
    public void clearTimerOnTime() {
        try {
            SdkApiInterface.getInstance().clearTimerOnTime();
        } catch (Exception e) {
        }
    }

    /**
     * Null comes back if the call throws, so a null result does not prove that no time is set.
     */
    public String getTimerOnTime() {
        try {
            return SdkApiInterface.getInstance().getTimerOnTime();
        } catch (Exception e) {
        }
        return null;
    }

    public boolean setTimerOffTime(String time) {
        try {
            return SdkApiInterface.getInstance().setTimerOffTime(time);
        } catch (Exception e) {
        }
        return false;
    }

    public void clearTimerOffTime() {
        try {
            SdkApiInterface.getInstance().clearTimerOffTime();
        } catch (Exception e) {
        }
    }

    public String getTimerOffTime() {
        try {
            return SdkApiInterface.getInstance().getTimerOffTime();
        } catch (Exception e) {
        }
        return null;
    }

    public void setTimerStandbyMode(boolean b) {
        try {
            SdkApiInterface.getInstance().setTimerStandbyMode(b);
        } catch (Exception e) {
        }
    }

    /**
     * False covers both "mode off" and a failed call.
     */
    public boolean getTimerStandbyMode() {
        try {
            return SdkApiInterface.getInstance().getTimerStandbyMode();
        } catch (Exception e) {
        }
        return false;
    }


}
