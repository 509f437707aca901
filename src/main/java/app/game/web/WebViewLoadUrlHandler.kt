/*
 * Wraps a two-argument method of an H5GameView as a bound function reference of arity 2 whose
 * invoke ignores its arguments.
 */
package app.game.web

import android.webkit.WebView
import app.text.StringDecoder
import com.beltevik.lib.game.engine.web.H5GameView
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference on an [H5GameView] that never overrides URL loading. */
class WebViewLoadUrlHandler(
    receiver: H5GameView,
) : Function2<WebView?, String?, Any?>,
    FunctionReferenceImpl(
        2,
        receiver,
        H5GameView::class.java,
        StringDecoder.stripNoiseChars("loa\$din%gUr&l"),
        StringDecoder.stripNoiseChars("loa\$din%gUr&l(L'and(roi)d/w*ebk+it/,Web-Vie.w;L/jav0a/l1ang2/St3rin4g;)5Z"),
        0,
    ) {
    /**
     * Returns false for any WebView and URL, null ones included, and never consults the receiver
     * view.
     */
    override fun invoke(webView: WebView?, url: String?): Boolean = false
}
