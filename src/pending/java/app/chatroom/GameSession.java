package app.chatroom;

import androidx.fragment.app.fA;

import kotlin.jvm.functions.Function1;

import app.jsbridge.WebBridge;

/**
 * Adds no behaviour to WebBridge; it passes host and callback through unchanged.
 */
public final class GameSession extends WebBridge {
    public GameSession(fA host, Function1 function1) {
        super(host, function1);
    }
}
