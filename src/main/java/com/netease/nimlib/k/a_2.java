package com.netease.nimlib.k;

import android.os.Handler;
import android.os.Looper;

/** Runs the SDK's listener callbacks on the app's main thread. */
public final class a_2 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private a_2() {
    }

    /** Runs the task at once on the main thread, else posts it there. */
    public static void a(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
