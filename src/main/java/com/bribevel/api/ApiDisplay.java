package com.bribevel.api;

import android.content.Context;

import com.bribevel.common.ResultCallback;
import com.bribevel.common.ResultInfo;
import com.bribevel.info.Display;

/**
* @Des 显示设备 Api
*/
public class ApiDisplay {

    public static final String TAG = "ApiDisplay";
    /**
     * Context from the first getInstance call; all display calls below reuse it.
     */
    private Context mContext;
    private static ApiDisplay mApiDisplay = null;

    /**
    * 构造方法-上下文
    * @param context 上下文
    */
    private ApiDisplay(Context context)
    {
        mContext = context;
    }

    /**
    * 获得 ApiDisplay
    * @param context 上下文
    * @return ApiDisplay
    */
    public static ApiDisplay getInstance(Context context)
    {
        // Built once; a context passed on later calls is ignored.
        if (null == mApiDisplay) {
            mApiDisplay = new ApiDisplay(context);
        }
        return mApiDisplay;
    }

    /**
     * 设置屏幕旋转
     * @param device 显示设备
     * @param rotate 方向
     * @return 成功：true 失败：false
     */
    public boolean setScreenRotate(int device, int rotate)
    {
        // device selects the display and is not range-checked here; rotate is forwarded unchanged.
        return Display.getInstance(mContext).setScreenRotate(device, rotate);
    }

    /**
     * 获得屏幕旋转角度，结果通过回调返回
     * @param device 显示设备
     */
    public void getScreenRotate(int device, ResultCallback<ResultInfo<Integer>> cb)
    {
        // Display getters are asynchronous: they return nothing and report only through cb, unlike
        // their setters, which return a boolean.
        Display.getInstance(mContext).getScreenRotate(device, cb);
    }

    /**
     * 设置屏幕开关
     * @param device 显示设备
     * @param status true开 false闭
     * @return 成功：true 失败：false
     */
    public boolean setScreenOnoff(int device, boolean status)
    {
        return Display.getInstance(mContext).setScreenOnoff(device, status);
    }

    /**
     * 获得屏幕开关，结果通过回调返回
     * @param device 显示设备
     */
    public void getScreenOnoff(int device, ResultCallback<ResultInfo<Boolean>> cb)
    {
        Display.getInstance(mContext).getScreenOnoff(device, cb);
    }

    /**
     * 设置背光亮度
     * @param device 显示设备
     * @param value  亮度
     * @return 成功：true 失败：false
     */
    public boolean setBrightness(int device, int value)
    {
        return Display.getInstance(mContext).setBrightness(device, value);
    }

    /**
     * 获得背光亮度，结果通过回调返回
     * @param device 显示设备
     */
    public void getBrightness(int device, ResultCallback<ResultInfo<Integer>> cb)
    {
        Display.getInstance(mContext).getBrightness(device, cb);
    }

    /**
     * 设置背光反向
     * @param device  显示设备
     * @param status  反向标志
     * @return 成功：true 失败：false
     */
    public boolean setBacklightInverse(int device, boolean status)
    {
        return Display.getInstance(mContext).setBacklightInverse(device, status);
    }

    /**
     * 获得背光反向，结果通过回调返回
     * @param device 显示设备
     */
    public void getBacklightInverse(int device, ResultCallback<ResultInfo<Boolean>> cb)
    {
        Display.getInstance(mContext).getBacklightInverse(device, cb);
    }

    /**
     * 设置背光PWM范围
     * @param device 显示设备
     * @param min    最小值
     * @param max    最大值
     * @return 成功：true 失败：false
     */
    public boolean setBacklightPWM(int device, int min, int max)
    {
        // min and max are forwarded unchecked; nothing here enforces min <= max.
        return Display.getInstance(mContext).setBacklightPWM(device, min, max);
    }

    /**
     * 获得背光PWM，结果通过回调返回
     * @param device 显示设备
     */
    public void getBacklightPWM(int device, ResultCallback<ResultInfo<String>> cb)
    {
        // The PWM range comes back through cb as one String, not as the two ints the setter takes.
        Display.getInstance(mContext).getBacklightPWM(device, cb);
    }

    /**
     * 设置分辨率
     * @param device     显示设备
     * @param resolution 分辨率 eg: 1024x768
     * @return 成功：true 失败：false
     */
    public boolean setResolution(int device, String resolution)
    {
        // resolution is a text such as "1024x768", passed on without parsing or validation.
        return Display.getInstance(mContext).setResolution(device, resolution);
    }

    /**
     * 获得分辨率，结果通过回调返回
     * @param device     显示设备
     */
    public void getResolution(int device, ResultCallback<ResultInfo<String>> cb)
    {
        Display.getInstance(mContext).getResolution(device, cb);
    }

    /**
     * 设置lvds mode
     * @param device   显示设备
     * @param mode     lvds mode
     * @return 成功：true 失败：false
     */
    public boolean setLvdsMode(int device, int mode)
    {
        // mode, swap and channel are raw ints; their meaning is left to Display.
        return Display.getInstance(mContext).setLvdsMode(device, mode);
    }

    /**
     * 获得lvds mode，结果通过回调返回
     * @param device   显示设备
     */
    public void getLvdsMode(int device, ResultCallback<ResultInfo<Integer>> cb)
    {
        Display.getInstance(mContext).getLvdsMode(device, cb);
    }

    /**
     * 设置lvds swap
     * @param device   显示设备
     * @param swap     lvds swap
     * @return 成功：true 失败：false
     */
    public boolean setLvdsSwap(int device, int swap)
    {
        return Display.getInstance(mContext).setLvdsSwap(device, swap);
    }

    /**
     * 获得lvds swap，结果通过回调返回
     * @param device   显示设备
     */
    public void getLvdsSwap(int device, ResultCallback<ResultInfo<Integer>> cb)
    {
        Display.getInstance(mContext).getLvdsSwap(device, cb);
    }

    /**
     * 设置lvds channel
     * @param device   显示设备
     * @param channel  lvds channel
     * @return 成功：true 失败：false
     */
    public boolean setLvdsChannel(int device, int channel)
    {
        return Display.getInstance(mContext).setLvdsChannel(device, channel);
    }

    /**
     * 获得lvds channel，结果通过回调返回
     * @param device   显示设备
     */
    public void getLvdsChannel(int device, ResultCallback<ResultInfo<Integer>> cb)
    {
        Display.getInstance(mContext).getLvdsChannel(device, cb);
    }

    /**
     * 获得设备支持的分辨率列表
     * @param device   显示设备
     * @return 分辨率列表
     */
    public String getSupportedResolutionsList(int device)
    {
        // Unlike the other getters this one is synchronous and returns the whole list as a single
        // String.
        return Display.getInstance(mContext).getSupportedResolutionsList(device);
    }
}
