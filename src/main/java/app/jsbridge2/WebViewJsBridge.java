/*
 * JsBridge built from an Android context and a ScriptLoader, with nothing added.
 */
package app.jsbridge2;

import android.content.Context;

import app.bridge3.ScriptLoader;

public final class WebViewJsBridge extends JsBridge {
    public WebViewJsBridge(Context context, ScriptLoader scriptEngine) {
        super(context, scriptEngine);
    }
}
