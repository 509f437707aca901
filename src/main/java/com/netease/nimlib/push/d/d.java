package com.netease.nimlib.push.d;

import com.netease.nimlib.push.quickconnect.QuickConnectABTest;

/**
 * The quick-connect settings under the SDK's short name: a() is QuickConnectABTest's instance
 * (which takes the short-named calls the login manager makes).
 */
public final class d {

    private d() {
    }

    public static QuickConnectABTest a() {
        return QuickConnectABTest.getInstance();
    }
}
