package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers a broadcast receiver on Android 13 (API 33) and later, where a receiver must say
 * whether other apps may reach it: the download-complete broadcast comes from the system's
 * download provider, another app, so the receiver is exported.
 */
public final class InsertUserInfosCallable {
    private InsertUserInfosCallable() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
