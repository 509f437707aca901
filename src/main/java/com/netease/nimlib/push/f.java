package com.netease.nimlib.push;

/**
 * The push client under the SDK's short name: p() is PushClient's instance (which takes the
 * short-named calls the login manager makes).
 */
public final class f {

    private f() {
    }

    public static PushClient p() {
        return PushClient.getInstance();
    }
}
