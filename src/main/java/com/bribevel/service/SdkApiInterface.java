package com.bribevel.service;

import android.os.IBinder;

import com.bribevel.sdkapiservice.ISdkApiInterface;

public class SdkApiInterface {

    private final String TAG = "DemoMainActivity";

    /**
     * Static, so one proxy is shared process-wide; each new connection replaces it.
     */
    private static ISdkApiInterface mISdkApiInterface;

    /**
     * Object Created
     */
    public SdkApiInterface() {
    }

    /**
     * New Instance Create from the binder of the latest connection
     * @param service
     * @return the cached ISdkApiInterface
     */
    public static ISdkApiInterface newInstance(IBinder service){
        // asInterface returns the local object when the binder lives in this process, otherwise a
        // proxy.
        mISdkApiInterface = ISdkApiInterface.Stub.asInterface(service);
        return mISdkApiInterface;
    }

    /**
     * Returns the cached instance, or null before the service has connected
     * @return ISdkApiInterface
     */
    public static ISdkApiInterface getInstance() {
        return mISdkApiInterface;
    }
}
