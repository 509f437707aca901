/*
 * Process-wide cache of WebSocket addresses to connect to before any server-list response arrives.
 * The parent initializer loads a saved WebSocket response first, so the built-in address is added
 * only when that left the list empty, marked WebSocket and not retryable.
 */
package com.netease.nimlib.push.link;

import app.text.AppUtils;

import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.net.lbs.ServerAddress.LinkType;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 默认地址，在lbs返回前使用该地址。
 */
public class DefaultLinkCache extends AbstractLinkCache {

    private static DefaultLinkCache instance;

    private DefaultLinkCache() {
        // A later successful response still replaces these entries through the parent's callback.
        if (CollectionUtils.isEmpty(links)) {
            List<String> addresses = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(
                    Objects.requireNonNull(AppUtils.stripNoiseChars("web$lin%k-o&uts'ea-(xsz).ne*tea+se.,im:-443"))
            )));
            for (String address : addresses) {
                ServerAddress serverAddr = new ServerAddress(address);
                // 设置LinkType
                serverAddr.setLinkType(LinkType.WEBSOCKET);
                serverAddr.setRetryable(false);
                links.add(serverAddr);
            }
        }
    }

    /**
     * Created lazily on first call; the class lock stops two threads from building two instances.
     */
    public synchronized static DefaultLinkCache getInstance() {
        if (instance == null) {
            instance = new DefaultLinkCache();
        }
        return instance;
    }

    @Override
    public LinkType getLinkType() {
        return LinkType.WEBSOCKET;
    }
}
