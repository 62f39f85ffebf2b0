package com.bribevel.api;

import android.content.Context;

import com.bribevel.info.Watchdog;

/**
* @Des 开发板看门狗 Api
*/
public class ApiWatchdog {

    public static final String TAG = "ApiWatchdog";
    /**
     * Context from the first getInstance call, reused by every watchdog call.
     */
    private Context mContext;
    private static ApiWatchdog mApiWatchdog = null;

    /**
    * 构造方法-上下文
    * @param context 上下文
    */
    private ApiWatchdog(Context context)
    {
        mContext = context;
    }

    /**
    * 获得 ApiWatchdog
    * @param context 上下文
    * @return ApiWatchdog
    */
    public static ApiWatchdog getInstance(Context context)
    {
        // Created once; later context arguments are ignored.
        if (null == mApiWatchdog) {
            mApiWatchdog = new ApiWatchdog(context);
        }
        return mApiWatchdog;
    }

    /**
    * 设置看门狗开关
    * @param onoff true 开启看门狗 false 关闭看门狗
    * @return 成功: true
    *         失败: false
    */
    public boolean setWatchdogOnoff(boolean onoff)
    {
        return Watchdog.getInstance(mContext).setWatchdogOnoff(onoff);
    }

    /**
    * 获得看门狗开关 
    * @return true 开启看门狗 false 关闭看门狗
    */
    public boolean getWatchdogOnoff()
    {
        return Watchdog.getInstance(mContext).getWatchdogOnoff();
    }

    /**
    * 设定看门狗超时时间
    * @param time 看门狗超时时间
    * @return 成功: true
    *         失败: false
    */
    public boolean setWatchdogTimeout(int time)
    {
        // time is forwarded unconverted; false means the timeout was not applied.
        return Watchdog.getInstance(mContext).setWatchdogTimeout(time);
    }

    /**
    * 用户喂狗
    * @return 成功: true
    *         失败: false
    */
    public boolean feedWatchdog()
    {
        // While the watchdog is on, this must be called again before the timeout set above runs
        // out.
        return Watchdog.getInstance(mContext).feedWatchdog();
    }

}
