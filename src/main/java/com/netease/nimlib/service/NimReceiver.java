package com.netease.nimlib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.netease.nimlib.push.PushClient;

/**
 * The SDK's receiver of network and screen broadcasts for the push link: while registered
 * (register), such a broadcast asks the link to resume; unregister takes it off when the push
 * process quits.
 */
public class NimReceiver extends BroadcastReceiver {

    private static NimReceiver registered;

    public static synchronized void register(Context context) {
        if (registered != null || context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registered = new NimReceiver();
        context.getApplicationContext().registerReceiver(registered, filter);
    }

    public static synchronized void unregister(Context context) {
        if (registered == null || context == null) {
            return;
        }
        try {
            context.getApplicationContext().unregisterReceiver(registered);
        } catch (IllegalArgumentException ignored) {
        }
        registered = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushClient.getInstance().resumeConnect();
    }
}
