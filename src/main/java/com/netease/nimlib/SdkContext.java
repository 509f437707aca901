package com.netease.nimlib;

import android.content.Context;

/** The SDK's context, as the migration tasks read it from {@link NimClient}. */
public final class SdkContext {

    private SdkContext() {
    }

    public static Context getContext() {
        return NimClient.getContext();
    }
}
