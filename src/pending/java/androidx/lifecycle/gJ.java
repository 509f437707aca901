package androidx.lifecycle;

import app.network3.RemoteConfig2;
import app.webbridge.WebBridge;
import chat.beltevik.videocall.lib_commons.model.FollowInfoKt;

/**
 * An app class kept under a lifecycle package name. It holds the pay SDK's network config, set by
 * PaySdk.initWithConfig and read by the request code, and it is the web bridge an OfflineWebView
 * uses while offline resources are not initialized: URLs load unchanged and there is nothing to
 * release.
 */
public final class gJ implements WebBridge {

    public static RemoteConfig2 b5_5;

    /**
     * The follow status once the user has followed the other: mutual where the other already
     * followed (or both did), else following.
     */
    public static String n(String followStatus) {
        return FollowInfoKt.RELATION_FOLLOWED.equals(followStatus) || FollowInfoKt.RELATION_FOLLOW_EACH_OTHER.equals(followStatus)
                ? FollowInfoKt.RELATION_FOLLOW_EACH_OTHER : FollowInfoKt.RELATION_FOLLOWING;
    }

    @Override
    public String loadUrl(String url) {
        return url;
    }

    @Override
    public void destroy() {
    }
}
