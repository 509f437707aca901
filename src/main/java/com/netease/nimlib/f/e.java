package com.netease.nimlib.f;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.netease.nimlib.NimClient;

/**
 * Whether the app runs as a release build (not debuggable), under the SDK's short name, as the
 * login log reports it.
 */
public final class e {

    private e() {
    }

    public static boolean a() {
        Context context = NimClient.getContext();
        if (context == null) {
            return true;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
