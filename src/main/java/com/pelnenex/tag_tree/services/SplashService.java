/*
 * Every start of this service spawns a background thread that broadcasts the action
 * LOCATION_GET_COMPELETE and logs it; binding is not supported, since onBind returns null.
 */
package com.pelnenex.tag_tree.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class SplashService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                sendBroadcast(new Intent("LOCATION_GET_COMPELETE"));
                Log.e("onStartCommand", "发送了Main的广播");
            }
        }).start();
        return super.onStartCommand(intent, flags, startId);
    }
}
