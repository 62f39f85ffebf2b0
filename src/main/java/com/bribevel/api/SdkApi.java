/*
 * Keeps one process-wide SDK entry point that binds to an external SDK service and hands out the
 * module wrappers. newInstance must run first: it builds the object, and the constructor starts
 * the service binding. getInstance returns that object, and each accessor returns a module
 * singleton that forwards its calls.
 */
package com.bribevel.api;

import android.content.Context;
import android.content.Intent;

import com.bribevel.service.SdkApiConnection;

/**
 * @Des sdk a interface
 */
public class SdkApi {

    private static final String TAG = "SdkApi";
    private static SdkApi mSdkApi = null;
    private Context mContext = null;
    private static Object obj = new Object();
    /**
     * Passed to bindService, and later queried by getServiceConnectionStatus.
     */
    private SdkApiConnection mConn = new SdkApiConnection();
    
    
    /** 构造方法 */
    public SdkApi(Context context)
    {
        mContext = context;
        // Binding happens on every construction, including a direct call to the public
        // constructor.
        startApiSdkService(context);
    }
    
    /** 连接服务 */
    private void startApiSdkService(Context context)
    {
        Intent it = new Intent("com.bribevel.sdkapiservice.service.sdkapiservice");
        it.setPackage("com.bribevel.sdkapiservice");
        // BIND_AUTO_CREATE starts the service if needed; binding completes asynchronously, so the
        // status may still be false right after newInstance.
        context.bindService(it, mConn, Context.BIND_AUTO_CREATE);
    }
    
    /**创建sdk-a 对象
     * @param context 上下文
     */
    public static synchronized void newInstance(Context context)
    {
        synchronized (obj) {
            
            // Later calls, even with another context, keep the first object.
            if (mSdkApi == null) {
                mSdkApi = new SdkApi(context);
            }
            return;
        }
    }
    
    /**获得sdk-a 对象
     * @return SdkApi
     */
    public static synchronized SdkApi getInstance()
    {
        synchronized (obj) {
            // Returns null until newInstance has run.
            return mSdkApi;
        }
    }
    
    /**
     * 获得sdk服务连接状态
     * @return 已连接-true  未连接-false
     */
    public boolean getServiceConnectionStatus()
    {
        return mConn.getServiceConnectionStatus();
    }
    
    /** DeviceInfo 类
     * */
    public ApiDeviceInfo DeviceInfo()
    {
        // Each module singleton keeps the context from its first getInstance call, so this
        // mContext only matters on that first call.
        return ApiDeviceInfo.getInstance(mContext);
    }
    
    /** Display 类
     * */
    public ApiDisplay Display()
    {
        return ApiDisplay.getInstance(mContext);
    }
    
    /** SystemCtrl 类
     * */
    public ApiSystemCtrl SystemCtrl()
    {
        return ApiSystemCtrl.getInstance(mContext);
    }

    /** TimerSwitch 类
     * */
    public ApiTimerOnoff TimerSwitch()
    {
        return ApiTimerOnoff.getInstance(mContext);
    }

    /** Watchdog 类
     * */
    public ApiWatchdog Watchdog()
    {
        return ApiWatchdog.getInstance(mContext);
    }
    
    /** SystemTime 类
     * */
    public ApiSystemTime SystemTime()
    {
        return ApiSystemTime.getInstance(mContext);
    }
    
    /** Hardware 类
     * */
    public ApiHardware Hardware()
    {
        return ApiHardware.getInstance(mContext);
    }



}
