/*
 * Tracks game page loads in a WebView: onPageStarted stamps the shared start time, onPageFinished
 * and onReceivedSslError report elapsed milliseconds to analytics, and load start, finish and
 * error go to the PageLoadTimer. It also intercepts one recharge URL while a game runtime exists.
 */
package app.handlers

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.analytics2.AnalyticsReporter
import app.collect.AppUtils
import app.match.notify.WebGameActivity
import app.text.StringDecoder
import androidx.webkit.WebViewFeature as ByteDecoder
import kotlin.jvm.internal.Ref
import app.callstats.PageLoadTimer

class WebPageClient(
    val startTime: Ref.LongRef,
    val callback: PageLoadTimer,
    val activity: WebGameActivity
) : WebViewClientCompat() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        super.onReceivedError(view, request, error)
        // The compat error code and description getters are meant for use only when the matching
        // WebViewFeature is supported, so other devices report nothing.
        if (ByteDecoder.isFeatureSupported(StringDecoder.stripNoiseChars("WEB\$_RE%SOU&RCE'_ER(ROR)_GE*T_C+ODE")) &&
            ByteDecoder.isFeatureSupported(StringDecoder.stripNoiseChars("WEB\$_RE%SOU&RCE'_ER(ROR)_GE*T_D+ESC,RIP-TIO.N"))
        ) {
            callback.onLoadError(
                error.errorCode,
                request.url.toString(),
                error.description.toString()
            )
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        // Elapsed time is measured from the latest onPageStarted; one argument switches on
        // AppUtils.isInterviewMode().
        AnalyticsReporter.reportLiveGame(
            StringDecoder.stripNoiseChars("cli\$ck"),
            activity.enterFrom,
            activity.gameName,
            StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars(""),
            (System.currentTimeMillis() - startTime.element).toString(),
            StringDecoder.stripNoiseChars("suc\$ces%s"),
            StringDecoder.stripNoiseChars(""),
            if (AppUtils.isInterviewMode()) StringDecoder.stripNoiseChars("anc\$hor") else StringDecoder.stripNoiseChars("use\$r"),
            StringDecoder.stripNoiseChars("")
        )
        callback.onLoadFinish(url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        startTime.element = System.currentTimeMillis()
        callback.onLoadStart(url)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Same report as a finished page but with a different result value; the PageLoadTimer
        // callback gets nothing here.
        AnalyticsReporter.reportLiveGame(
            StringDecoder.stripNoiseChars("cli\$ck"),
            activity.enterFrom,
            activity.gameName,
            StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars(""),
            (System.currentTimeMillis() - startTime.element).toString(),
            StringDecoder.stripNoiseChars("fai\$l"),
            StringDecoder.stripNoiseChars(""),
            if (AppUtils.isInterviewMode()) StringDecoder.stripNoiseChars("anc\$hor") else StringDecoder.stripNoiseChars("use\$r"),
            StringDecoder.stripNoiseChars("")
        )
        // Cancelling stops the load instead of accepting the certificate.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val ctx = activity.gameRuntime
        // True only when a runtime exists and the URL equals the recharge address; without a
        // runtime that URL takes the default path.
        val str = ctx?.let { request.url?.toString() == "app://recharge_sheet" } ?: false
        if (str) {
            ctx?.openGemRecharge()
        }
        // A handled recharge URL returns true without calling the String overload, which in the
        // base class returns false so WebView loads the URL.
        return str || shouldOverrideUrlLoading(view, request.url.toString())
    }
}
