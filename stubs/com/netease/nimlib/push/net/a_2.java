package com.netease.nimlib.push.net;

import android.util.Log;

/**
 * Stand-in for a NetEase IM SDK link internal (shrunk name a, mangled a_2; the SDK's code is not in
 * the tree): b5 is the body of one of its posted steps, which the app's merged runnable
 * app.runtime.RunnableTask kind 10 runs. Nothing in the tree shows what the step does; the
 * stand-in SDK has no IM server and no link (see LinkClient), so the step has nothing to act on
 * and only logs, as the stand-in link does for what it drops.
 */
public final class a_2 {

    public static void b5(a_2 link) {
        Log.i("NIM", "link step skipped: no IM server");
    }
}
