/*
 * Passes a WebView's page lifecycle to a PageLoadTimer and a GameFragment host. onPageStarted
 * records the start time. onPageFinished reports that time as a success, and an SSL error reports
 * it as a failure and stops the load. Load errors reach the timer only when the WebView supports
 * both error features. A render-process crash in the host's own webView is handled by posting a
 * task after 500 ms. One in-app recharge URL is intercepted when the host has a gameBridge.
 */
package chat.room.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat
import app.callstats.PageLoadTimer
import app.format.FieldFormatter
import app.text.AppUtils
import app.util3.AppLogger
import web.WebFeatures as ByteDecoder

class RankWebViewClient(
    private val host: GameFragment,
    private val callback: PageLoadTimer
) : WebViewClientCompat() {

    /**
     * Set again by each onPageStarted; until then it holds the construction time. It is passed to
     * reportClickEvent on finish or on an SSL error.
     */
    private var lastLoadStart: Long = System.currentTimeMillis()

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceErrorCompat
    ) {
        super.onReceivedError(view, request, error)
        // Both features must be supported before errorCode and description are read, because
        // WebResourceErrorCompat's getters throw UnsupportedOperationException otherwise.
        if (ByteDecoder.isSupported(AppUtils.decode("WEB\$_RE%SOU&RCE'_ER(ROR)_GE*T_C+ODE")) &&
            ByteDecoder.isSupported(AppUtils.decode("WEB\$_RE%SOU&RCE'_ER(ROR)_GE*T_D+ESC,RIP-TIO.N"))
        ) {
            val urlString: String? = request.url?.toString()
            val code: Int = error.errorCode
            val description = error.description.toString()
            callback.onLoadError(code, urlString, description)
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        host.reportClickEvent(true, lastLoadStart)
        callback.onLoadFinish(url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        lastLoadStart = System.currentTimeMillis()
        callback.onLoadStart(url)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        host.reportClickEvent(false, lastLoadStart)
        // cancel() stops the load, and the SSL failure was reported above with false.
        handler.cancel()
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // didCrash() exists only from API 26, so the detail is logged only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppLogger.info(
                AppUtils.decode("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
                AppUtils.decode("det\$ail% di&dCr'ash( = ") + detail?.didCrash()
            )
        }
        // Returning true tells the WebView that the app handled the render-process loss, so the
        // app process is not ended. For the host's webView the follow-up task runs after 500 ms.
        if (view == host.webView) {
            host.mainHandler.postDelayed(androidx.appcompat.widget.wB_2(host, 4), 500)
            return true
        }
        // For any other view, the superclass result is logged and returned.
        val crashHandled = super.onRenderProcessGone(view, detail)
        AppLogger.info(
            AppUtils.decode("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
            AppUtils.decode("ren\$der%Gon&e =' ") + crashHandled
        )
        val tag = AppUtils.decode("xhs\$-Co%mmo&nGa'meF(rag)men*t")
        FieldFormatter.appendAndLog(
            StringBuilder().append(AppUtils.decode("Web\$Vie%w =& ")),
            view?.hashCode() ?: 0,
            tag
        )
        return crashHandled
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Intercepts only when gameBridge is non-null and the URL equals the recharge-sheet app
        // URL: the gem recharge opens and the load is consumed.
        val intercepted: Boolean = host.gameBridge?.let { dialogController ->
            val url = request.url?.toString()
            val shouldOpen = url == "app://recharge_sheet"
            if (shouldOpen == true) {
                dialogController.openGemRecharge()
            }
            true == shouldOpen
        } ?: false

        return if (intercepted) {
            true
        } else {
            // Other URLs fall back to WebViewClient's String overload, which this class does not
            // override.
            shouldOverrideUrlLoading(view, request.url.toString())
        }
    }
}
