package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the SDK's receiver of vivo push (com.vivo.pushclient.action.RECEIVE). The SDK's class extends that vendor's push SDK, which
 * the app does not carry, so no vendor message ever arrives: the receiver takes broadcasts and
 * does nothing with them.
 */
public class VivoPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
