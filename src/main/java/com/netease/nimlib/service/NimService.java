package com.netease.nimlib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.netease.nimlib.NimClient;

/**
 * The SDK's push service; the push process stops it (stop) when it quits. It binds nothing.
 */
public class NimService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void stop() {
        Context context = NimClient.getContext();
        if (context != null) {
            context.stopService(new Intent(context, NimService.class));
        }
    }
}
