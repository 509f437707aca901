package com.netease.nimlib.push.cache;

import com.netease.nimlib.push.link.AbstractLinkCache;
import com.netease.nimlib.push.net.lbs.ServerAddress.LinkType;

/** The QUIC link addresses the LBS answers give (cached per app key, as the other link caches). */
public class QuicLinkCache extends AbstractLinkCache {

    private static QuicLinkCache instance;

    private QuicLinkCache() {
    }

    public static synchronized QuicLinkCache getInstance() {
        if (instance == null) {
            instance = new QuicLinkCache();
        }
        return instance;
    }

    /** Makes the cache load its links (from the cached answer, then each new LBS answer). */
    public static void refresh() {
        getInstance();
    }

    @Override
    public LinkType getLinkType() {
        return LinkType.QUIC;
    }
}
