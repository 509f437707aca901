package com.netease.nimlib.push.c;

import com.netease.nimlib.push.cache.QuicLinkCache;

/**
 * The QUIC link cache under the SDK's short name: c() is QuicLinkCache's instance (which takes the
 * short-named calls the login manager makes).
 */
public final class b {

    private b() {
    }

    public static QuicLinkCache c() {
        return QuicLinkCache.getInstance();
    }
}
