/*
 * Forwards each device identity and settings call to the SdkApiInterface singleton and turns any
 * exception into a fixed default instead of throwing. String getters fall back to null,
 * getLcdDensity to 0 and the boolean setters to false, while void setters fail silently. Callers
 * therefore cannot tell a thrown call from a real null or false reply. getMcuVersion alone answers
 * through a callback, via an ISdkApiCallback stub that repackages the reply into a ResultInfo.
 */
package com.bribevel.info;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.bribevel.common.Const;
import com.bribevel.common.ResultCallback;
import com.bribevel.common.ResultInfo;
import com.bribevel.sdkapiservice.ISdkApiCallback;
import com.bribevel.service.SdkApiInterface;

public class DeviceInfo {
	public static final String TAG = "DeviceInfo";
	private Context mContext;
	private static DeviceInfo mDeviceInfo;

	private DeviceInfo(Context context) {
		mContext = context;
	}

	/**
	 * Creates the instance on the first call and returns it afterwards; the Context passed on
	 * later calls is ignored.
	 */
	public static DeviceInfo getInstance(Context mContext) {
		if (mDeviceInfo == null) {
			mDeviceInfo = new DeviceInfo(mContext);
		}

		return mDeviceInfo;
	}

	public String ApiJarVersion() {
		// Reads Const directly with no service call, so unlike the other getters it never falls
		// back to null.
		return Const.apiVersion;
	}

	public String SdkServiceVersion() {
		String version = null;
		try {
			version = SdkApiInterface.getInstance().getApiSdkServiceVersion();
		} catch (Exception e) {
		}
		
		return version;
	}

	public String getFirmwareVersion() {
		String version = null;
		try {
			version = SdkApiInterface.getInstance().getFirmwareVersion();
		} catch (Exception e) {
		}

		return version;
	}

	public String getChipName() {
		String chipName = null;
		try {
			chipName = SdkApiInterface.getInstance().getChipName();
		} catch (Exception e) {
		}

		return chipName;
	}

	public String getSerialNumber() {
		String serialNumber = null;
		try {
			serialNumber = SdkApiInterface.getInstance().getSerialNumber();
		} catch (Exception e) {
		}

		return serialNumber;
	}

	public String getDDRSize() {
		String ddrSize = null;
		try {
			ddrSize = SdkApiInterface.getInstance().getDDRSize();
		} catch (Exception e) {
		}

		return ddrSize;
	}

	public String getEMMCSize() {
		String emmcSize = null;
		try {
			emmcSize = SdkApiInterface.getInstance().getEMMCSize();
		} catch (Exception e) {
		}

		return emmcSize;
	}

	/**
	 * The reply arrives through the stub. Only status and the String field reach cb. If the call
	 * itself throws, cb gets a "fail" status.
	 */
	public void getMcuVersion(ResultCallback<ResultInfo<String>> cb) {
		try {
			SdkApiInterface.getInstance().getMcuVersion(new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					Log.d(TAG, "status = " + status);
					cb.onMsg(new ResultInfo<String>(status, val1));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<String>("fail"));
		}
	}

	public void setLcdDensity(int density) {
		try {
			SdkApiInterface.getInstance().setLcdDensity(density);
		} catch (Exception e) {
		}
	}
	
	public int getLcdDensity() {
		// 0 is the fallback when the call throws, so a returned 0 may mean failure rather than a
		// real density.
		int density = 0;
		try {
			density = SdkApiInterface.getInstance().getLcdDensity();
		} catch (Exception e) {
		}
		
		return density;
	}

	public void setProperty(String key ,String value) {
		try {
			SdkApiInterface.getInstance().setProperty(key, value);
		} catch (Exception e) {
		}
	}

	public String getProperty(String key ,String defValue) {
        // defValue is handed to the service and is not used as the local fallback, so a thrown
        // call returns null, not defValue.
        String ret = null;
		try {
			ret = SdkApiInterface.getInstance().getProperty(key, defValue);
		} catch (Exception e) {
		}
		
		return ret;
	}

    public boolean setSerialNumber(String sn) {
        // false covers both a thrown call and a false reply from the service.
        boolean ret = false;
        try {
            ret = SdkApiInterface.getInstance().setSerialNumber(sn);
        } catch (Exception e) {
        }

        return ret;
    }

    public boolean setEthMac(String ethMac) {
        boolean ret = false;
        try {
            ret =  SdkApiInterface.getInstance().setEthMac(ethMac);
        } catch (Exception e) {
        }

        return ret;
    }

    public String getEthMac() {
        String ret = null;
        try {
            ret =  SdkApiInterface.getInstance().getEthMac();
        } catch (Exception e) {
        }

        return ret;
    }
}
