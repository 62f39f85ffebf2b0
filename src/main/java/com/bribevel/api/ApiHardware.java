package com.bribevel.api;

import android.content.Context;

import com.bribevel.common.ResultCallback;
import com.bribevel.common.ResultInfo;
import com.bribevel.info.Hardware;

/**
* @Des 硬件 Api
*/
public class ApiHardware {

    public static final String TAG = "ApiHardware";
    /**
     * Context from the first getInstance call, reused by every hardware call.
     */
    private Context mContext;
    private static ApiHardware mApiHardware = null;

    /**
    * 构造方法-上下文
    * @param context 上下文
    */
    private ApiHardware(Context context)
    {
        mContext = context;
    }

    /**
    * 获得 ApiHardware
    * @param context 上下文
    * @return ApiHardware
    */
    public static ApiHardware getInstance(Context context)
    {
        // Created once; later context arguments have no effect.
        if (null == mApiHardware) {
            mApiHardware = new ApiHardware(context);
        }
        return mApiHardware;
    }

    /**
     * 获得GPIO输入低电平/高电平
     * @param gpin_group  GPIO组
     * @param gpin_num    GPIO组内序号
     * @return GPIO输入电平
     */
    public int getGpioInput(int gpin_group, int gpin_num)
    {
        // The level comes back as an int, while setGpioOutput takes a boolean.
        return Hardware.getInstance(mContext).getGpioInput(gpin_group, gpin_num);
    }

    /**
     * 设置GPIO输出电平
     * @param gpin_group GPIO组
     * @param gpin_num   GPIO组内序号
     * @param gpin_level 输出电平
     * @return 成功：true 失败：false
     */
    public boolean setGpioOutput(int gpin_group, int gpin_num, boolean gpin_level)
    {
        // group and number are not range-checked here; the boolean level is forwarded as given.
        return Hardware.getInstance(mContext).setGpioOutput(gpin_group, gpin_num, gpin_level);
    }

    /**
     * flash读取，结果通过回调返回
     * @param trans_type 读取类型
     * @param len        读取长度
     */
    public void flashRead(int trans_type, int len, ResultCallback<ResultInfo<Integer>> cb)
    {
        // trans_type and len are forwarded unchecked; only an Integer result reaches cb.
        Hardware.getInstance(mContext).flashRead(trans_type, len, cb);
    }

    /**
     * flash写入，结果通过回调返回
     * @param trans_type  写入类型
     * @param len         写入长度
     * @param value       需要写入的值
     */
    public void flashWrite(int trans_type, int len, byte[] value, ResultCallback<ResultInfo<Boolean>> cb)
    {
        // len is sent separately from value; this wrapper does not compare it with value.length.
        Hardware.getInstance(mContext).flashWrite(trans_type, len, value, cb);
    }

    /**
     * 按地址读取flash，结果通过回调返回
     * @param type    分区类型
     * @param addr    需读取分区里的地址
     * @param len     读取长度
     */
    public void flashReadAddr(int type, int addr, int len, ResultCallback<ResultInfo<Integer>> cb)
    {
        // addr is an address inside the partition chosen by type; nothing here checks addr plus
        // len against the partition size.
        Hardware.getInstance(mContext).flashReadAddr(type, addr, len, cb);
    }

    /**
     * 按地址写入flash，结果通过回调返回
     * @param   type      分区类型
     * @param   addr      写入地址
     * @param   len       写入长度
     * @param   value     需要写入的值
     */
    public void flashWriteAddr(int type, int addr, int len, byte[] value, ResultCallback<ResultInfo<Boolean>> cb)
    {
        Hardware.getInstance(mContext).flashWriteAddr(type, addr, len, value, cb);
    }

    /**
     * 设置运行灯开关
     * @param status 开/关
     */
    public void setRunningLedOnoff(boolean status, ResultCallback<ResultInfo<Boolean>> cb)
    {
        // LED setters report through cb instead of returning a boolean like the GPIO and speaker
        // setters.
        Hardware.getInstance(mContext).setRunningLedOnoff(status, cb);
    }

    /**
     * 获得运行灯开关，结果通过回调返回
     */
    public void getRunningLedOnoff(ResultCallback<ResultInfo<Boolean>> cb)
    {
        Hardware.getInstance(mContext).getRunningLedOnoff(cb);
    }

    /**
     * 设置红色键盘灯开关
     * @param status 开/关
     */
    public void setKeyBoardLedROnoff(boolean status, ResultCallback<ResultInfo<Boolean>> cb)
    {
        Hardware.getInstance(mContext).setKeyBoardLedROnoff(status, cb);
    }

    /**
     * 获得红色键盘灯开关，结果通过回调返回
     */
    public void getKeyBoardLedROnoff(ResultCallback<ResultInfo<Boolean>> cb)
    {
        Hardware.getInstance(mContext).getKeyBoardLedROnoff(cb);
    }

    /**
     * 设置绿色键盘灯开关
     * @param status 开/关
     */
    public void setKeyBoardLedGOnoff(boolean status, ResultCallback<ResultInfo<Boolean>> cb)
    {
        Hardware.getInstance(mContext).setKeyBoardLedGOnoff(status, cb);
    }

    /**
     * 获得绿色键盘灯开关，结果通过回调返回
     */
    public void getKeyBoardLedGOnoff(ResultCallback<ResultInfo<Boolean>> cb)
    {
        Hardware.getInstance(mContext).getKeyBoardLedGOnoff(cb);
    }

    /**
     * 设置Speaker配置
     * @param status     开/关
     * @param power      功率
     * @param resistance 阻抗
     * @return成功：true 失败：false
     */
    public boolean setSpeakerConfigsSave(boolean status, int power, int resistance)
    {
        // Forwards to setSpeakerConfigs; the public name only adds the Save suffix, and that
        // call's boolean is returned.
        return Hardware.getInstance(mContext).setSpeakerConfigs(status, power, resistance);
    }

    /**
     * 读取Speaker配置，结果通过回调返回
     * @param cb
     */
    public void getSpeakerConfigs(ResultCallback<ResultInfo<Integer>> cb)
    {
        // Reports a single Integer through cb, not the separate status, power and resistance
        // values the setter takes.
        Hardware.getInstance(mContext).getSpeakerConfigs(cb);
    }

    /**
     * 打开串口
     * 
     * @param name
     * 				串口名 "ttyS1"
     * @param baudrate
     * 				波特率 115200
     * @return 串口句柄
     */
    public int openSerial(String name, int baudrate)
    {
        // The returned int is the handle that readSerial, writeSerial and closeSerial take as fd.
        return Hardware.getInstance(mContext).openSerialDevice(name, baudrate);
    }

    /**
     * 关闭串口
     * 
     * @param fd
     * @return 结果码
     */
    public int closeSerial(int fd)
    {
        return Hardware.getInstance(mContext).closeSerial(fd);
    }

    /**
     * 串口读
     * @param fd
     * 		   打开的串口
     * @param buff
     * 		   存储的内容
     * @param len
     * 		   读的长度
     * @return 读的长度或错误码
     */
    public int readSerial(int fd, byte[] buff, int len)
    {
        // buff receives the data; len is not compared with buff.length here, and the result may be
        // an error code instead of a count.
        return Hardware.getInstance(mContext).readSerial(fd, buff, len);
    }

    /**
     * 串口写
     * @param fd
     * 		   打开的串口
     * @param buff
     * 			要写的内容
     * @param len
     * 			写的长度
     * @return 写的长度或错误码
     */
    public int writeSerial(int fd, byte[] buff, int len)
    {
        // The result may be an error code instead of the number of bytes written, so check it
        // before assuming all len bytes went out.
        return Hardware.getInstance(mContext).writeSerial(fd, buff, len);
    }

    /**
     * CAN 总线配置
     * @param baudrate 设置波特率
     * @return 结果码
     */
    public int canBusConfigUp(int baudrate)
    {
        return Hardware.getInstance(mContext).canBusConfigUp(baudrate);
    }

    /**
     * CAN 总线打开
     * @param canId CAN id
     * @return CAN句柄
     */
    public int canOpen(int canId)
    {
        // The returned handle is what canSend, canRecv and canClose take as can.
        return Hardware.getInstance(mContext).canOpen(canId);
    }

    /**
     * CAN 总线发送
     * @param can    CAN句柄
     * @param mode   帧标志
     * @param id     帧id
     * @param data   待发送数据
     * @param len    发送长度
     * @return 结果码
     */
    public int canSend(int can, int mode, int id, byte[] data, int len)
    {
        // mode is the frame flag and id the frame id; data and len are forwarded without a length
        // check.
        return Hardware.getInstance(mContext).canSend(can, mode, id, data, len);
    }

    /**
     * CAN 总线接收
     * @param can  CAN句柄
     * @param data 接收信息
     * @return 结果码
     */
    public int canRecv(int can, int[] data)
    {
        // data is an int array filled by Hardware; its layout is defined there.
        return Hardware.getInstance(mContext).canRecv(can, data);
    }

    /**
     * CAN 总线关闭
     * @param can CAN句柄
     * @return 结果码
     */
    public int canClose(int can)
    {
        return Hardware.getInstance(mContext).canClose(can);
    }
}
