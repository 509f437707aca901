package androidx.appcompat.widget;

import app.game.bridge.GameWebBridge;

/**
 * A runnable of the app's kept under an appcompat package name: what it does is picked by type, on
 * the target given. Type 8: the JGGAME game bridge's reload (GameWebBridge.reload posts it to the
 * game's web view).
 */
public final class wO implements Runnable {
    public final Object target;
    public final int type;

    public wO(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 8:
                // GUESS: the page is reloaded in its web view (the other bridges each run their own
                // script on reload; none is shown for this game).
                ((GameWebBridge) target).webView.reload();
                return;
            default:
                return;
        }
    }
}
