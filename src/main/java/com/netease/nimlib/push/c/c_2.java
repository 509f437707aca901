package com.netease.nimlib.push.c;

import com.netease.nimlib.push.link.DefaultLinkCache;

/**
 * The WebSocket link cache under the SDK's short name: c() is DefaultLinkCache's instance (which
 * takes the short-named calls the login manager makes).
 */
public final class c_2 {

    private c_2() {
    }

    public static DefaultLinkCache c() {
        return DefaultLinkCache.getInstance();
    }
}
