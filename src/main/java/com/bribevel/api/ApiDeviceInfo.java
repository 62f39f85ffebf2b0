package com.bribevel.api;

import android.content.Context;

import com.bribevel.common.ResultCallback;
import com.bribevel.common.ResultInfo;
import com.bribevel.info.DeviceInfo;

/**
* @Des 设备信息 Api
*/
public class ApiDeviceInfo {

    public static final String TAG = "DeviceInfo";
    /**
     * Context from the first getInstance call, kept for the life of this object; every method
     * below passes it on unchanged.
     */
    private Context mContext;
    private static ApiDeviceInfo mApiDeviceInfo = null;

    /**
    * 构造方法-上下文
    * @param context 上下文
    */
    private ApiDeviceInfo(Context context)
    {
        mContext = context;
    }

    /**
    * 获得 ApiDeviceInfo 对象
    * @param context 上下文
    * @return ApiDeviceInfo
    */
    public static ApiDeviceInfo getInstance(Context context)
    {
        // Created on the first call only; later calls return the same object and ignore their
        // context argument.
        if (null == mApiDeviceInfo) {
            mApiDeviceInfo = new ApiDeviceInfo(context);
        }
        return mApiDeviceInfo;
    }

    /**
    * 获得 Api-jar 的版本号
    * @return String 类型的版本号
    */
    public String getApiVersion()
    {
        // Each method fetches DeviceInfo again with the stored context and returns its result
        // as-is.
        return DeviceInfo.getInstance(mContext).ApiJarVersion();
    }

    /**
    * 获得 SdkService 的版本号
    * @return String 类型的版本号
    */
    public String getApiSdkServiceVersion()
    {
        return DeviceInfo.getInstance(mContext).SdkServiceVersion();
    }

    /**
     * 获得固件版本
     * @return 固件版本
     */
    public String getFirmwareVersion()
    {
        return DeviceInfo.getInstance(mContext).getFirmwareVersion();
    }

    /**
     * 获得芯片名称
     * @return 芯片名称
     */
    public String getChipName()
    {
        return DeviceInfo.getInstance(mContext).getChipName();
    }

    /**
    * 获得设备唯一识别号
    * @return 设备唯一识别号
    */
    public String getSerialNumber()
    {
        return DeviceInfo.getInstance(mContext).getSerialNumber();
    }

    /**
     * 获得DDR容量
     * @return DDR容量
     */
    public String getDDRSize()
    {
        return DeviceInfo.getInstance(mContext).getDDRSize();
    }

    /**
     * 获得EMMC容量
     * @return EMMC容量
     */
    public String getEMMCSize()
    {
        return DeviceInfo.getInstance(mContext).getEMMCSize();
    }

    /**
     * 获得MCU版本，结果通过回调返回
     * @param cb 回调
     */
    public void getMcuVersion(ResultCallback<ResultInfo<String>> cb)
    {
        // Returns at once with no value; the MCU version is delivered only through cb.
        DeviceInfo.getInstance(mContext).getMcuVersion(cb);
    }

    /**
     * 设置 LCD DENSITY
     * @param density
     */
    public void setLcdDensity(int density)
    {
        DeviceInfo.getInstance(mContext).setLcdDensity(density);
    }

    /**
     * 获得 LCD DENSITY
     * @return density
     */
    public int getLcdDensity()
    {
        return DeviceInfo.getInstance(mContext).getLcdDensity();
    }

    public void setProperty(String property, String value)
    {
        DeviceInfo.getInstance(mContext).setProperty(property, value);
    }

    /**
     * def is handed through as the fallback value; this class adds no default of its own.
     */
    public String getProperty(String property, String def)
    {
        return DeviceInfo.getInstance(mContext).getProperty(property, def);
    }

    /**
     * 设置设备唯一识别号
     * @param sid
     * @return 成功：true 失败：false
     */
    public boolean setSerialNumber(String sid)
    {
        // The boolean from DeviceInfo is the only success signal; nothing here throws or retries.
        return DeviceInfo.getInstance(mContext).setSerialNumber(sid);
    }

    /**
     * 设置eth0的mac地址
     * @param eth0mac
     * @return 成功：true 失败：false
     */
    public boolean setEthMac(String eth0mac)
    {
        return DeviceInfo.getInstance(mContext).setEthMac(eth0mac);
    }

    /**
     * 获取eth0的mac地址
     * @return eth0的mac地址
     */
    public String getEthMac()
    {
        return DeviceInfo.getInstance(mContext).getEthMac();
    }
}
