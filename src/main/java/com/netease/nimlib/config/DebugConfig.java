/*
 * Reads the host app's debuggable flag from its ApplicationInfo on every call, with no caching.
 */
package com.netease.nimlib.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.netease.nimlib.NimClient;

/** Whether the host app is a debuggable build. */
public final class DebugConfig {

    private DebugConfig() {
    }

    public static boolean isDebug() {
        Context context = NimClient.getContext();
        // Returns false while NimClient has no context, so before setup the app counts as
        // non-debug.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
