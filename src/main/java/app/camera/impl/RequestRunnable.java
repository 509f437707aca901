package app.camera.impl;

import app.game.bridge.GameWebBridge;
import app.game.bridge.GemType;

/**
 * A runnable of the app's picked by kind, on the target and value given. Kind 1: the JGGAME game
 * bridge asks its page for gems of a kind (GameWebBridge.runRequest posts it to the game's web
 * view).
 */
public final class RequestRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public RequestRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            GameWebBridge bridge = (GameWebBridge) target;
            GemType type = (GemType) value;
            // GUESS: the page's JS entry and argument (the gem kind's name); nothing in the tree
            // shows this game's request script.
            bridge.webView.loadUrl("javascript:HttpTool.NativeToJs('" + type.name() + "')");
        }
    }
}
