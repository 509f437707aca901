/*
 * JsBridge subclass that adds nothing of its own; its constructor passes the context and
 * ScriptLoader straight to the superclass.
 */
package app.jsbridge4;

import android.content.Context;

import app.jsbridge2.JsBridge;

import app.bridge3.ScriptLoader;

public final class NativeBridgeHost extends JsBridge {
    public NativeBridgeHost(Context context, ScriptLoader loader) {
        super(context, loader);
    }
}
