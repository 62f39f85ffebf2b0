/*
 * Wraps device-level controls (reboot, screenshot, status bar, standby, fan, silent install and
 * uninstall, last touch time, storage format) as calls on the SdkApiInterface singleton, and every
 * call catches any exception. After a failure, setters do nothing, and getters return a fixed
 * default of false or 0L. Operations that report asynchronously wrap the caller's ResultCallback
 * in an ISdkApiCallback.Stub that forwards the status string and success flag. If the call throws,
 * they hand the callback a "fail" result instead. Callers get the one shared instance through
 * getInstance.
 */
package com.bribevel.info;

import android.content.Context;
import android.os.RemoteException;

import com.bribevel.common.ResultCallback;
import com.bribevel.common.ResultInfo;
import com.bribevel.sdkapiservice.ISdkApiCallback;
import com.bribevel.service.SdkApiInterface;

public class SystemCtrl {
    public final static String TAG = "SystemCtrl";
    private Context mContext;
    /**
     * The shared instance is created by getInstance and never cleared in this class.
     */
    private static SystemCtrl mSystemCtrl;

    private SystemCtrl(Context context) {
        mContext = context;
    }

    /**
     * Only the first call creates the instance, so the stored Context is the one passed on that
     * call; later calls ignore their argument and return the same object.
     */
    public static SystemCtrl getInstance(Context context) {
        if (mSystemCtrl == null) {
            mSystemCtrl = new SystemCtrl(context);
        }
        return mSystemCtrl;
    }

    /**
     * Any exception is caught and dropped, so the caller gets no sign of whether the reboot
     * request reached the service.
     */
    public void setDeviceReboot() {
        try {
            SdkApiInterface.getInstance().setDeviceReboot();
        } catch (Exception e) {
        }
    }


    /**
     * cb runs from the binder callback, or gets a "fail" status if the call throws.
     * Only msg and the success flag reach cb; the int, the second string and the byte data are
     * dropped.
     */
    public void shotScreen(String path, int display, final ResultCallback<ResultInfo<Boolean>> cb) {
        try {
            SdkApiInterface.getInstance().shotScreen(path, display, new ISdkApiCallback.Stub() {
                @Override
                public void onCallback(String msg, boolean b, int i, String s, byte[] data) throws RemoteException {
                    cb.onMsg(new ResultInfo<>(msg, b));
                }
            });
        } catch (Exception e) {
            // This "fail" result is delivered on the calling thread before shotScreen returns,
            // unlike the normal result, which arrives through onCallback.
            cb.onMsg(new ResultInfo<Boolean>("fail"));
        }
    }


    public void setStatusBarDisplay(boolean show) {
        try {
            SdkApiInterface.getInstance().setStatusBarDisplay(show);
        } catch (Exception e) {
        }
    }


    /**
     * False comes back both when the service reports false and when the call throws, so false
     * alone does not tell the caller which happened.
     */
    public boolean getStatusBarDisplay() {
        try {
            return SdkApiInterface.getInstance().getStatusBarDisplay();
        } catch (Exception e) {
        }
        return false;
    }

    public void setDeviceShallowOnoff(boolean show) {
        try {
            SdkApiInterface.getInstance().setDeviceShallowOnoff(show);
        } catch (Exception e) {
        }
    }

    public boolean getDeviceShallowOnoff() {
        try {
            return SdkApiInterface.getInstance().getDeviceShallowOnoff();
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * The two overloads differ only in the pair they pass to the service: (0, 0) here, and (1,
     * timeout) in the timed version.
     */
    public void setDeviceDeepStandby() {
        try {
            SdkApiInterface.getInstance().setDeviceDeepStandby(0, 0);
        } catch (Exception e) {
        }
    }

    public void setDeviceDeepStandby(int timeout) {
        try {
            SdkApiInterface.getInstance().setDeviceDeepStandby(1, timeout);
        } catch (Exception e) {
        }
    }


    /**
     * Passes the service's boolean through unchanged; an exception also yields false.
     */
    public boolean setFanOnoff(boolean onoff) {
        try {
            return SdkApiInterface.getInstance().setFanOnoff(onoff);
        } catch (Exception e) {
        }
        return false;
    }

    public boolean getFanOnoff() {
        try {
            return SdkApiInterface.getInstance().getFanOnoff();
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Bridges the callback the same way as shotScreen: only msg and the success flag reach cb, and
     * a thrown exception gives cb a "fail" result synchronously.
     */
    public void silentInstallApk(String path, boolean display, final ResultCallback<ResultInfo<Boolean>> cb) {
        try {
            SdkApiInterface.getInstance().silentInstallApk(path, display, new ISdkApiCallback.Stub() {
                @Override
                public void onCallback(String msg, boolean b, int i, String s, byte[] data) throws RemoteException {
                    cb.onMsg(new ResultInfo<>(msg, b));
                }
            });
        } catch (Exception e) {
            cb.onMsg(new ResultInfo<Boolean>("fail"));
        }
    }

    public void silentUninstallApk(String pkg, final ResultCallback<ResultInfo<Boolean>> cb) {
        try {
            SdkApiInterface.getInstance().silentUninstallApk(pkg, new ISdkApiCallback.Stub() {
                @Override
                public void onCallback(String msg, boolean b, int i, String s, byte[] data) throws RemoteException {
                    cb.onMsg(new ResultInfo<>(msg, b));
                }
            });
        } catch (Exception e) {
            cb.onMsg(new ResultInfo<Boolean>("fail"));
        }
    }

    /**
     * 0L is returned when the call throws, which matches what a zero reading from the service
     * would give.
     */
    public long getTPLastTouchTime() {
        try {
            return SdkApiInterface.getInstance().getTPLastTouchTime();
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * The type code is passed through unchanged with no check here; the result reaches cb through
     * the same callback bridge as the install calls.
     */
    public void formatStorageDevice(int type, final ResultCallback<ResultInfo<Boolean>> cb) {
        try {
            SdkApiInterface.getInstance().formatStorageDevice(type, new ISdkApiCallback.Stub() {

                @Override
                public void onCallback(String msg, boolean b, int i, String s, byte[] data) throws RemoteException {
                    cb.onMsg(new ResultInfo<>(msg, b));
                }
            });
        } catch (Exception e) {
            cb.onMsg(new ResultInfo<Boolean>("fail"));
        }
    }
}
