package com.netease.nimlib.push.net;

import com.netease.nimlib.push.PushClient;

/**
 * The push link in the default link mode: stop shuts down the push client that holds it.
 */
public final class DefaultLinkHelper {

    private DefaultLinkHelper() {
    }

    public static void stop() {
        PushClient.getInstance().shutdown();
    }
}
