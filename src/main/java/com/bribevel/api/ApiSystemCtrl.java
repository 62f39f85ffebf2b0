package com.bribevel.api;

import android.content.Context;

import com.bribevel.common.ResultCallback;
import com.bribevel.common.ResultInfo;
import com.bribevel.info.SystemCtrl;

/**
* @Des 系统信息 Api
*/
public class ApiSystemCtrl {

    public static final String TAG = "ApiSystemCtrl";
    /**
     * Context from the first getInstance call; all system calls below reuse it.
     */
    private Context mContext;
    private static ApiSystemCtrl mApiSystemCtrl = null;

    /**
    * 构造方法-上下文
    * @param context 上下文
    */
    private ApiSystemCtrl(Context context)
    {
        mContext = context;
    }

    /**
    * 获得 ApiSystemCtrl
    * @param context 上下文
    * @return ApiSystemCtrl
    */
    public static ApiSystemCtrl getInstance(Context context)
    {
        // Built on first use; later context arguments are ignored.
        if (null == mApiSystemCtrl) {
            mApiSystemCtrl = new ApiSystemCtrl(context);
        }
        return mApiSystemCtrl;
    }

    /**
    * 设备重启
    */
    public void deviceReboot()
    {
        // Returns void, so the caller gets no success or failure signal for the reboot request.
        SystemCtrl.getInstance(mContext).setDeviceReboot();
    }

    /**
     * 系统截图并保存，结果通过回调返回
     * @param path
     * @param screen
     */
    public void shotScreen(String path, int screen, ResultCallback<ResultInfo<Boolean>> cb)
    {
        // path is where the image is saved and screen selects the display; success arrives only
        // through cb.
        SystemCtrl.getInstance(mContext).shotScreen(path, screen, cb);
    }

    /**
     * 系统 显示/隐藏状态栏
     * @param status
     */
    public void setStatusBarDisplay(boolean status)
    {
        SystemCtrl.getInstance(mContext).setStatusBarDisplay(status);
    }

    /**
     * 获得 显示/隐藏状态栏 状态
     * @return 显示: true
     *         隐藏: false
     */
    public boolean getStatusBarDisplay()
    {
        return SystemCtrl.getInstance(mContext).getStatusBarDisplay();
    }

    /**
     * 系统浅度待机
     * @param status
     */
    public void setDeviceShallowOnoff(boolean status)
    {
        SystemCtrl.getInstance(mContext).setDeviceShallowOnoff(status);
    }

    /**
     * 获得系统浅度待机状态
     * @return true  待机状态   
     *    			false 非待机状态
     */
    public boolean getDeviceShallowOnoff()
    {
        return SystemCtrl.getInstance(mContext).getDeviceShallowOnoff();
    }

    /**
    * 系统深度待机
    */
    public void setDeviceDeepStandby()
    {
        // Overload without a time; the int overload below forwards deep_time unconverted.
        SystemCtrl.getInstance(mContext).setDeviceDeepStandby();
    }

    /**
    * 系统深度待机
    * @param deep_time 深度待机时间
    */
    public void setDeviceDeepStandby(int deep_time)
    {
        SystemCtrl.getInstance(mContext).setDeviceDeepStandby(deep_time);
    }

    /**
     * 风扇开关
     * @param status true=开  false=关闭
     * @return 成功: true
     *         失败: false
     */
    public boolean setFanOnoff(boolean status)
    {
        return SystemCtrl.getInstance(mContext).setFanOnoff(status);
    }

    /**
     * 风扇开关状态
     * @return true = 开 false = 关闭
     */
    public boolean getFanOnoff()
    {
        return SystemCtrl.getInstance(mContext).getFanOnoff();
    }

    /**
     * 静默安装apk，结果通过回调返回
     * @param path 安装文件路径
     * @param isAuto 是否自动
     */
    public void silentInstallApk(String path, boolean isAuto, ResultCallback<ResultInfo<Boolean>> cb)
    {
        // isAuto is forwarded unchanged; the install outcome comes only through cb.
        SystemCtrl.getInstance(mContext).silentInstallApk(path, isAuto, cb);
    }

    /**
     * 静默卸载apk，结果通过回调返回
     * @param pkgName 安装包名
     */
    public void silentUninstallApk(String pkgName, ResultCallback<ResultInfo<Boolean>> cb)
    {
        SystemCtrl.getInstance(mContext).silentUninstallApk(pkgName, cb);
    }

    /**
     * 获得触摸屏最后一次触摸的时间
     */
    public long getTPLastTouchTime()
    {
        // Returns the long time value as SystemCtrl gives it; no conversion is applied.
        return SystemCtrl.getInstance(mContext).getTPLastTouchTime();
    }

    /**
     * 格式化存储设备，结果通过回调返回
     * @param type 存储类型
     */
    public void formatStorageDevice(final int type, ResultCallback<ResultInfo<Boolean>> cb)
    {
        // Formatting is only requested here; do not assume it has finished when this returns, wait
        // for cb.
        SystemCtrl.getInstance(mContext).formatStorageDevice(type, cb);
    }

}
