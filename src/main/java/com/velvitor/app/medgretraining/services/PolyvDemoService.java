package com.velvitor.app.medgretraining.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;

/**
 * Polyv SDK 的后台服务: started by ActHome through PolyvSDKClient.startService, it keeps the app's
 * process alive for the SDK's background work (downloads run in PolyvDownloader's own threads).
 * Not bound, and not restarted once the system kills it.
 */
public class PolyvDemoService extends Service {

    private final String TAG = PolyvDemoService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Debug.info(TAG, "onStartCommand");
        return START_NOT_STICKY;
    }
}
