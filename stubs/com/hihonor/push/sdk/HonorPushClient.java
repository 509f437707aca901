package com.hihonor.push.sdk;

import android.content.Context;

/**
 * Stand-in for the Honor push SDK's client, which the app does not carry: Honor push is never
 * supported here.
 */
public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }
}
