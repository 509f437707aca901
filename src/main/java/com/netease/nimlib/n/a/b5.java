/*
 * Starts the given intent as a foreground service through the context.
 */
package com.netease.nimlib.n.a;

import android.content.Context;
import android.content.Intent;

public final class b5 {

    public static void bs(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
