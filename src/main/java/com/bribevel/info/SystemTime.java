/*
 * Forwards setting and reading the system time, the RTC time string and the automatic-time flag to
 * the SdkApiInterface singleton, through one instance created on first request. Each call catches
 * any exception; after one, setters do nothing, and getters return null or false.
 */
package com.bribevel.info;

import android.content.Context;

import com.bribevel.service.SdkApiInterface;

public class SystemTime {

    public final static String TAG = "SystemTime";
    private Context mContext;
    private static SystemTime mSystemTime;

    private SystemTime(Context context) {
        mContext = context;
    }

    /**
     * Only the first call creates the instance; the Context given on later calls is ignored.
     */
    public static SystemTime getInstance(Context context) {
        if (mSystemTime == null) {
            mSystemTime = new SystemTime(context);
        }
        return mSystemTime;
    }

    public void setSystemTime(long time) {
        try {
            SdkApiInterface.getInstance().setSystemTime(time);
        } catch (Exception e) {
        }
    }

    /**
     * Null means the call threw or the service returned null, so callers must check before using
     * the string.
     */
    public String getRtcTime() {
        try {
            return SdkApiInterface.getInstance().getRtcTime();
        } catch (Exception e) {
        }
        return null;
    }

    public void setAutoTimeOnoff(boolean onoff) {
        try {
            SdkApiInterface.getInstance().setAutoTimeOnoff(onoff);
        } catch (Exception e) {
        }
    }

    public boolean getAutoTimeOnoff() {
        try {
            return SdkApiInterface.getInstance().getAutoTimeOnoff();
        } catch (Exception e) {
        }
        return false;
    }

}
