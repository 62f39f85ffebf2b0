/*
 * Wraps GPIO, raw flash, LEDs, USB port power, speaker settings, serial ports and CAN over the
 * SdkApiInterface singleton. Serial and CAN use int handles: openSerialDevice and canOpen return a
 * number that readSerial, writeSerial and closeSerial, or canSend, canRecv and canClose, take
 * back. So an open must come before the others and its handle is reused until the close. Flash,
 * LED and speaker-read calls answer through ISdkApiCallback stubs that copy part of each reply
 * into a ResultInfo for cb.
 */
package com.bribevel.info;

import android.content.Context;
import android.os.RemoteException;

import com.bribevel.common.ResultCallback;
import com.bribevel.common.ResultInfo;
import com.bribevel.sdkapiservice.ISdkApiCallback;
import com.bribevel.service.SdkApiInterface;

/**
 * Synchronous methods return -1 (int) or false (boolean) when the call throws. Callback methods
 * then give cb a "fail" status.
 */
public class Hardware {
	public static final String TAG = "Hardware";
	private Context mContext;
	private static Hardware mHardware;

	private Hardware(Context context) {
		mContext = context;
	}

	/**
	 * First Context wins; later calls return the same instance.
	 */
	public static Hardware getInstance(Context mContext) {
		if (mHardware == null) {
			mHardware = new Hardware(mContext);
		}

		return mHardware;
	}

	public int getGpioInput(int type, int pin) {
		// A -1 result may come from this fallback or from the service itself; the code does not
		// separate the two.
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().getGpioInput(type, pin);
		} catch (Exception e) {
		}

		return ret;
	}

	public boolean setGpioOutput(int type, int pin, boolean output) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setGpioOutput(type, pin, output);
		} catch (Exception e) {
		}

		return ret;
	}

	public void flashRead(int offset, int len, ResultCallback<ResultInfo<Integer>> cb) {
		try {
			// Reads put the reply's int field (named errCode here) into val and keep the byte
			// array, so the reply's bytes reach cb through getArrayByte().
			SdkApiInterface.getInstance().flashRead(offset, len, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean value, final int errCode, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Integer>(status, errCode, bytes));
				}
			});
		} catch (Exception e) {
			// On this path getArrayByte() is null as well as getVal(), so check the status before
			// touching the bytes.
			cb.onMsg(new ResultInfo<Integer>("fail"));
		}
	}

	public void flashWrite(int offset, int len, byte[] buf, ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			// buf and len are passed separately, and nothing here checks len against buf.length.
			SdkApiInterface.getInstance().flashWrite(offset, len, buf, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean reslutValue, final int errCode, String val1, byte[] bytes) throws RemoteException {
					// Writes keep only the boolean field; errCode and any returned bytes are
					// dropped.
					cb.onMsg(new ResultInfo<Boolean>(status, reslutValue));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}

	public void flashReadAddr(int offset, int addr, int len, ResultCallback<ResultInfo<Integer>> cb) {
		try {
			// Same flow as flashRead, with an extra addr argument before len, forwarded to
			// flashReadByAddr.
			SdkApiInterface.getInstance().flashReadByAddr(offset, addr, len, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean value, final int errCode, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Integer>(status, errCode, bytes));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Integer>("fail"));
		}
	}

	public void flashWriteAddr(int offset, int addr, int len, byte[] buf, ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			SdkApiInterface.getInstance().flashWriteByAddr(offset, addr, len, buf, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean reslutValue, final int errCode, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Boolean>(status, reslutValue));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}

	public void setRunningLedOnoff(boolean onoff, ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			// LED setters report success through the callback rather than a return value, unlike
			// the USB and speaker setters.
			SdkApiInterface.getInstance().setRunningLedOnoff(onoff, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean reslutValue, final int errCode, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Boolean>(status, reslutValue));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}

	public void getRunningLedOnoff(ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			// LED getters read the state from the reply's boolean field.
			SdkApiInterface.getInstance().getRunningLedOnoff(new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean reslutValue, final int errCode, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Boolean>(status, reslutValue));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}

	public void setKeyBoardLedROnoff(boolean onoff, ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			SdkApiInterface.getInstance().setKeyBoardLedROnoff(onoff, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean reslutValue, final int errCode, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Boolean>(status, reslutValue));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}

	public void getKeyBoardLedROnoff(ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			SdkApiInterface.getInstance().getKeyBoardLedROnoff(new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean reslutValue, final int errCode, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Boolean>(status, reslutValue));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}

	public void setKeyBoardLedGOnoff(boolean onoff, ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			SdkApiInterface.getInstance().setKeyBoardLedGOnoff(onoff, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean reslutValue, final int errCode, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Boolean>(status, reslutValue));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}

	public void getKeyBoardLedGOnoff(ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			SdkApiInterface.getInstance().getKeyBoardLedGOnoff(new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean reslutValue, final int errCode, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Boolean>(status, reslutValue));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}

	public boolean setUsbPortPowerOnoff(int type, boolean onoff) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setUsbPortPowerOnoff(type, onoff);
		} catch (Exception e) {
		}

		return ret;
	}

	/**
	 * The state comes back as an int rather than a boolean, which leaves -1 free to mark a thrown
	 * call.
	 */
	public int getUsbPortPowerOnoff(int type) {
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().getUsbPortPowerOnoff(type);
		} catch (Exception e) {
		}

		return ret;
	}
	public boolean setSpeakerConfigs(boolean onoff, int power, int impedance) {
        boolean ret = false;
        try {
            // Every call must supply onoff, power and impedance together in one request.
            ret = SdkApiInterface.getInstance().setSpeakerPowerConfigs(onoff, power, impedance);
        } catch (Exception e) {
        }

        return ret;
	}

	public void getSpeakerConfigs(ResultCallback<ResultInfo<Integer>> cb) {
		try {
			SdkApiInterface.getInstance().getSpeakerPowerConfigs(new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean reslutValue, final int errCode, String val1, byte[] bytes) throws RemoteException {
					// The speaker settings come back as the int field plus the byte array, and
					// both are kept in the ResultInfo.
					cb.onMsg(new ResultInfo<Integer>(status, errCode, bytes));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Integer>("fail"));
		}

	}

	/**
	 * Returns the int handle that readSerial, writeSerial and closeSerial expect, or -1 on a
	 * thrown call.
	 */
	public int openSerialDevice(String path, int baudrate) {
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().openSerialDevice(path, baudrate);
		} catch (Exception e) {
		}
		
		return ret;
	}

	public int readSerial(int fd, byte[] buf, int len) {
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().readSerial(fd, buf, len);
		} catch (Exception e) {
		}

		return ret;
	}

	public int writeSerial(int fd, byte[] buf, int len) {
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().writeSerial(fd, buf, len);
		} catch (Exception e) {
		}

		return ret;
	}

	public int closeSerial(int fd) {
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().closeSerial(fd);
		} catch (Exception e) {
		}

		return ret;
	}

	public int canBusConfigUp(int bitrate) {
		int ret = -1;
		try {
			// Takes only a bitrate and no CAN handle, so it is not tied to any canOpen result.
			ret = SdkApiInterface.getInstance().canBugConfigUp(bitrate);
		} catch (Exception e) {
		}

		return ret;
	}

	public int canOpen(int canNum) {
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().canOpen(canNum);
		} catch (Exception e) {
		}

		return ret;
	}

	/**
	 * All arguments are forwarded unchanged; dlc is passed apart from canData.length and not
	 * checked against it.
	 */
	public int canSend(int canFd, int frameFormatFlag, int frameId, byte[] canData, int dlc) {
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().canSend(canFd, frameFormatFlag, frameId, canData, dlc);
		} catch (Exception e) {
		}

		return ret;
	}

	public int canRecv(int canFd, int[] canInfo) {
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().canRecv(canFd, canInfo);
		} catch (Exception e) {
		}

		return ret;
	}

	/**
	 * Takes the handle from canOpen and ends the sequence that canOpen started.
	 */
	public int canClose(int canFd) {
		int ret = -1;
		try {
			ret = SdkApiInterface.getInstance().canClose(canFd);
		} catch (Exception e) {
		}
		
		return ret;
	}
}
