package app.webview.resources

import android.content.Context
import android.content.res.Resources

/**
 * The resources of a screen's locale-configured context, which the screen hands out in place of
 * the platform's so that its texts (and any WebView in it) follow the app's language.
 */
class WebViewResources(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration) {
    companion object {
        /** The resources of [context]. */
        fun load(context: Context): WebViewResources = WebViewResources(context.resources)

        /** [load], under the name the language screen calls it by. */
        fun loadWebViewResources(context: Context): WebViewResources = load(context)
    }
}
