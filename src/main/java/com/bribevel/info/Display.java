/*
 * Gives per-screen display control over the SdkApiInterface singleton; each control method takes
 * an int screen code first. Setters are synchronous and return the service's boolean, or false if
 * the call throws. Getters mostly answer through callbacks: each passes an anonymous
 * ISdkApiCallback stub whose onCallback copies the status plus one reply field, chosen by the
 * getter's result type, into a ResultInfo for cb, and drops the other fields.
 * getSupportedResolutionsList is the one synchronous getter.
 */
package com.bribevel.info;

import android.content.Context;
import android.os.RemoteException;

import com.bribevel.common.ResultCallback;
import com.bribevel.common.ResultInfo;
import com.bribevel.sdkapiservice.ISdkApiCallback;
import com.bribevel.service.SdkApiInterface;

public class Display {
	public static final String TAG = "Display";
	private Context mContext;
	private static Display mDisplay;

	private Display(Context context) {
		mContext = context;
	}

	/**
	 * Same lazy singleton pattern: the Context from the first call is kept and later ones are
	 * ignored.
	 */
	public static Display getInstance(Context mContext) {
		if (mDisplay == null) {
			mDisplay = new Display(mContext);
		}

		return mDisplay;
	}

	public boolean setScreenRotate(int screen, int rotate) {
		// false covers both a thrown call and a false reply from the service.
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setScreenRotate(screen, rotate);
		} catch (Exception e) {
		}

		return ret;
	}

	/**
	 * Keeps status and the int field. The boolean, String and byte fields are dropped. cb gets a
	 * "fail" status if the call throws.
	 */
	public void getScreenRotate(int screen, ResultCallback<ResultInfo<Integer>> cb) {
		try {
			// A new stub is created on every call and handed to the service, which calls
			// onCallback with the reply; getScreenRotate itself returns nothing, so the result
			// exists only inside cb.
			SdkApiInterface.getInstance().getScreenRotate(screen, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Integer>(status, value));
				}
			});
		} catch (Exception e) {
			// val stays null here, so cb must check the status before unboxing getVal().
			cb.onMsg(new ResultInfo<Integer>("fail"));
		}
	}

	/**
	 * onoff is passed through unchanged, and the state is read back only through getScreenOnoff's
	 * callback.
	 */
	public boolean setScreenOnoff(int screen, boolean onoff) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setScreenOnoff(screen, onoff);
		} catch (Exception e) {
		}

		return ret;
	}

	public void getScreenOnoff(int screen, ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			SdkApiInterface.getInstance().getScreenOnoff(screen, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					// Boolean getters take the reply's boolean field; its int, String and byte
					// fields are ignored.
					cb.onMsg(new ResultInfo<Boolean>(status, val));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}

	/**
	 * The brightness value goes to the service unchecked, and getBrightness reports it back
	 * through the reply's int field.
	 */
	public boolean setBrightness(int screen, int brightness) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setBrightness(screen, brightness);
		} catch (Exception e) {
		}

		return ret;
	}

	public void getBrightness(int screen, ResultCallback<ResultInfo<Integer>> cb) {
		try {
			SdkApiInterface.getInstance().getBrightness(screen, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Integer>(status, value));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Integer>("fail"));
		}
	}
	
	/**
	 * Passed straight through; getBacklightInverse reads the setting back from the reply's boolean
	 * field.
	 */
	public boolean setBacklightInverse(int screen, boolean inverse) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setBacklightInverse(screen, inverse);
		} catch (Exception e) {
		}

		return ret;
	}

	public void getBacklightInverse(int screen, ResultCallback<ResultInfo<Boolean>> cb) {
		try {
			SdkApiInterface.getInstance().getBacklightInverse(screen, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Boolean>(status, val));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Boolean>("fail"));
		}
	}
	
	/**
	 * The resolution String is sent unparsed, with no check here against
	 * getSupportedResolutionsList.
	 */
	public boolean setResolution(int screen, String resolution) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setResolution(screen, resolution);
		} catch (Exception e) {
		}

		return ret;
	}

	public void getResolution(int screen, ResultCallback<ResultInfo<String>> cb) {
		try {
			SdkApiInterface.getInstance().getResolution(screen, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					// String getters forward the reply's String field, as getResolution and
					// getBacklightPWM both do.
					cb.onMsg(new ResultInfo<String>(status, val1));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<String>("fail"));
		}
	}

	/**
	 * The LVDS mode, swap and channel setters share one pattern: int in, boolean out, with the
	 * matching getter returning the reply's int field.
	 */
	public boolean setLvdsMode(int screen, int mode) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setLvdsMode(screen, mode);
		} catch (Exception e) {
		}

		return ret;
	}

	public void getLvdsMode(int screen, ResultCallback<ResultInfo<Integer>> cb) {
		try {
			SdkApiInterface.getInstance().getLvdsMode(screen, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Integer>(status, value));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Integer>("fail"));
		}
	}

	public boolean setLvdsSwap(int screen, int swap) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setLvdsSwap(screen, swap);
		} catch (Exception e) {
		}

		return ret;
	}

	public void getLvdsSwap(int screen, ResultCallback<ResultInfo<Integer>> cb) {
		try {
			SdkApiInterface.getInstance().getLvdsSwap(screen, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Integer>(status, value));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Integer>("fail"));
		}
	}

	public boolean setLvdsChannel(int screen, int channel) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setLvdsChannel(screen, channel);
		} catch (Exception e) {
		}

		return ret;
	}

	public void getLvdsChannel(int screen, ResultCallback<ResultInfo<Integer>> cb) {
		try {
			SdkApiInterface.getInstance().getLvdsChannel(screen, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					cb.onMsg(new ResultInfo<Integer>(status, value));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<Integer>("fail"));
		}
	}

	/**
	 * min and max are sent as given; no ordering or range check happens here.
	 */
	public boolean setBacklightPWM(int screen, int min, int max) {
		boolean ret = false;
		try {
			ret = SdkApiInterface.getInstance().setBacklightPWM(screen, min, max);
		} catch (Exception e) {
		}

		return ret;
	}

	public void getBacklightPWM(int screen, ResultCallback<ResultInfo<String>> cb) {
		try {
			SdkApiInterface.getInstance().getBacklightPWM(screen, new ISdkApiCallback.Stub() {
				@Override
				public void onCallback(String status, boolean val, int value, String val1, byte[] bytes) throws RemoteException {
					// The two ints set by setBacklightPWM come back only as the reply's single
					// String field.
					cb.onMsg(new ResultInfo<String>(status, val1));
				}
			});
		} catch (Exception e) {
			cb.onMsg(new ResultInfo<String>("fail"));
		}
	}
	
	public String getSupportedResolutionsList(int screen) {
		// "none" is returned only when the call throws; any service reply replaces it, null
		// included.
		String ret = "none";
		try {
			ret = SdkApiInterface.getInstance().getSupportedResolutionsList(screen);
		} catch (Exception e) {
		}

		return ret;
	}

}
