package com.bribevel.api;

import android.content.Context;

import com.bribevel.info.SystemTime;

/**
* @Des 系统时间 Api
*/
public class ApiSystemTime {

    public static final String TAG = "ApiSystemTime";
    /**
     * Context from the first getInstance call, reused by every time call.
     */
    private Context mContext;
    private static ApiSystemTime mApiSystemTime = null;

    /**
    * 构造方法-上下文
    * @param context 上下文
    */
    private ApiSystemTime(Context context)
    {
        mContext = context;
    }

    /**
    * 获得 ApiSystemTime
    * @param context 上下文
    * @return ApiSystemTime
    */
    public static ApiSystemTime getInstance(Context context)
    {
        // Created once; later context arguments are ignored.
        if (null == mApiSystemTime) {
            mApiSystemTime = new ApiSystemTime(context);
        }
        return mApiSystemTime;
    }

    /**
    * 设定系统时间
    * @param mils 毫秒
    */
    public void setSystemTime(long mils)
    {
        // mils is passed through unchanged as a millisecond value.
        SystemTime.getInstance(mContext).setSystemTime(mils);
    }

    /**
     * 获得 RTC Time
     * @return RTC 时间
     */
    public String getRtcTime()
    {
        // RTC time is returned as a String, not as the millisecond long that setSystemTime takes.
        return SystemTime.getInstance(mContext).getRtcTime();
    }

    /**
    * 设定自动获得网络时间
    * @param onoff false/true
    */
    public void setAutoTimeOnoff(boolean onoff)
    {
        SystemTime.getInstance(mContext).setAutoTimeOnoff(onoff);
    }

    /**
     * 获得自动获得网络时间与否
     * @return true 开启网络自动获得时间
     *         false 关闭网络自动获得时间
     */
    public boolean getAutoTimeOnoff()
    {
        return SystemTime.getInstance(mContext).getAutoTimeOnoff();
    }

}
