package com.bribevel.api;

import android.content.Context;

import com.bribevel.info.TimerSwitch;

/**
* @Des api 定时开关机 Api
*/
public class ApiTimerOnoff {

    public static final String TAG = "ApiTimerOnoff";
    /**
     * Context from the first getInstance call, reused by every timer call.
     */
    private Context mContext;
    private static ApiTimerOnoff mApiTimerOnoff = null;

    /**
    * 构造方法-上下文
    * @param context 上下文
    */
    private ApiTimerOnoff(Context context)
    {
        mContext = context;
    }

    /**
    * 获得 ApiTimerOnoff
    * @param context 上下文
    * @return ApiTimerOnoff
    */
    public static ApiTimerOnoff getInstance(Context context)
    {
        // Created once; a context given on later calls is ignored.
        if (null == mApiTimerOnoff) {
            mApiTimerOnoff = new ApiTimerOnoff(context);
        }
        return mApiTimerOnoff;
    }

    /**
    * 设定定时器开关 
    * @param onoff 定时器开关
    */
    public void setTimerSwitchOnoff(boolean onoff)
    {
        TimerSwitch.getInstance(mContext).setTimerSwitchOnoff(onoff);
    }

    /**
     * 获得定时器开关 
     * @return true 开启定时器 false 关闭定时器
     */
    public boolean getTimerSwitchOnoff()
    {
        return TimerSwitch.getInstance(mContext).getTimerSwitchOnoff();
    }

    /**
    * 设定定时开机时间
    * @param time 开机时间
    */
    public boolean setTimerOnTime(String time)
    {
        // time is a String passed on without parsing; the result is TimerSwitch's boolean.
        return TimerSwitch.getInstance(mContext).setTimerOnTime(time);
    }

    /**
     * 清除定时开机时间
     */
    public void clearTimerOnTime()
    {
        // Returns nothing, so there is no signal here that the on time was cleared.
        TimerSwitch.getInstance(mContext).clearTimerOnTime();
    }

    /**
     * 获得定时开机时间
     * @return  开机时间
     */
    public String getTimerOnTime()
    {
        return TimerSwitch.getInstance(mContext).getTimerOnTime();
    }

    /**
    * 设定定时关机时间
    * @param time 关机时间
    */
    public boolean setTimerOffTime(String time)
    {
        // Same handling as setTimerOnTime: an unparsed String and TimerSwitch's boolean.
        return TimerSwitch.getInstance(mContext).setTimerOffTime(time);
    }

    /**
     * 清除定时关机时间
     */
    public void clearTimerOffTime()
    {
        TimerSwitch.getInstance(mContext).clearTimerOffTime();
    }

    /**
     * 获得定时关机时间
     * @return  关机时间
     */
    public String getTimerOffTime()
    {
        return TimerSwitch.getInstance(mContext).getTimerOffTime();
    }

    /**
    * 设定定时器关机后进入的模式
    * @param mode 是否待机模式
    */
    public void setTimerStandbyMode(boolean mode)
    {
        // true and false are forwarded as given; the resulting mode is read back with
        // getTimerStandbyMode.
        TimerSwitch.getInstance(mContext).setTimerStandbyMode(mode);
    }

    /**
     * 获得定时器关机后的模式
     * @return  是否待机模式
     */
    public boolean getTimerStandbyMode()
    {
        return TimerSwitch.getInstance(mContext).getTimerStandbyMode();
    }

}
