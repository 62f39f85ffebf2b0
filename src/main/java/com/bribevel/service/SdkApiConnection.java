package com.bribevel.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public class SdkApiConnection implements ServiceConnection {

    private final String TAG = "SdkApiConnection";

    private boolean connStatus = false;

    public SdkApiConnection() {

    }

    /**
     * True while the service is connected; onServiceDisconnected resets it.
     */
    public boolean getServiceConnectionStatus() {
        return connStatus;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        Log.d(TAG, "--- onServiceConnected ---");

        // Each connection's binder replaces the cached one, so a reconnect after the service
        // restarts is used.
        SdkApiInterface.newInstance(service);

        connStatus = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        Log.d(TAG, "--- onServiceDisconnected ---");

        connStatus = false;
    }
}
