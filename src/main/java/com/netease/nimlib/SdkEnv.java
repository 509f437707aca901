package com.netease.nimlib;

import android.content.Context;

/** The SDK's context and current user, as the sync tracer reads them from {@link NimClient}. */
public final class SdkEnv {

    private SdkEnv() {
    }

    public static Context getContext() {
        return NimClient.getContext();
    }

    public static String getUserId() {
        return NimClient.getUserId();
    }
}
