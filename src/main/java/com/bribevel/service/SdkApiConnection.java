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
     * Stays true after the first connection; onServiceDisconnected does not reset it.
     */
    public boolean getServiceConnectionStatus() {
        return connStatus;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        Log.d(TAG, "--- onServiceConnected ---");

        // Only the first connection's binder gets cached; binders from later reconnects are
        // ignored.
        SdkApiInterface.newInstance(service);

        connStatus = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        Log.d(TAG, "--- onServiceDisconnected ---");

    }
}
