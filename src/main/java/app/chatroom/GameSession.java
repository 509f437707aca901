/*
 * A WebBridge bound to a FragmentActivity host and a one-argument callback, adding no behavior.
 */
package app.chatroom;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import app.jsbridge.WebBridge;

public final class GameSession extends WebBridge {
    public GameSession(FragmentActivity host, Function1 function1) {
        super(host, function1);
    }
}
