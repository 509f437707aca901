package androidx.lifecycle;

import app.game4.GameCallback;
import app.game4.GameView;
import app.network3.RemoteConfig2;
import app.webbridge.WebBridge;
import chat.beltevik.videocall.lib_commons.model.FollowInfoKt;

/**
 * An app class kept under a lifecycle package name. It holds the pay SDK's network config, set by
 * PaySdk.initWithConfig and read by the request code, and it is the web bridge an OfflineWebView
 * uses while offline resources are not initialized: URLs load unchanged and there is nothing to
 * release. It is also the callback a Cocos game session hands out for itself
 * (app.engine.GameSession.getCallback), holding that game.
 */
public final class gJ implements WebBridge, GameCallback {

    /** The game this callback belongs to; null for the web bridge and config holder. */
    public final GameView game;

    public gJ() {
        this.game = null;
    }

    public gJ(GameView game) {
        this.game = game;
    }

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
