package com.netease.nimlib.push.net;

import com.netease.nimlib.push.PushClient;

/**
 * The push link in the alternate link mode (SDKOptions.enableAlternateLink): here it runs on the
 * same push client, so stop shuts that down.
 */
public final class AlternateLinkHelper {

    private AlternateLinkHelper() {
    }

    public static void stop() {
        PushClient.getInstance().shutdown();
    }
}
