package com.netease.nim.base.common.util;

import android.content.Context;

import com.netease.nimlib.NimClient;

/**
 * The application context the UI kit's helpers read: the one the SDK was set up with (null before
 * that).
 */
public final class ContextUtil {

    private ContextUtil() {
    }

    public static Context getContext() {
        return NimClient.getContext();
    }
}
