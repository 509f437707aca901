/*
 * Hosts an income web page: it enables JavaScript and DOM storage and turns on WebView debugging
 * in debug builds. Only when the intent carries the income extra does it register a DrawJsImp
 * JavaScript interface and load indexUrl with that extra sent as a header. onDestroy removes the
 * interface, then clears and destroys the WebView after the base class has run.
 */
package chat.beltevik.videocall.act

import android.webkit.WebView
import app.StringDecoder
import app.filter3.LogFlags as BuildFlags
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.web.JsHelper
import chat.beltevik.videocall.lib_earn.web.DrawJsImp
import com.beltevik.lib.offline_webview.web.OfflineWebView
import logging.AppLogger
import webbase.BaseWebActivity

class IncomeWebActivity : BaseWebActivity() {
    companion object {
        @JvmField
        val indexUrl = BaseWebActivity.urlProvider.value.baseUrl() + StringDecoder.decode("/wi\$thd%raw")
    }

    /**
     * Looked up on first access; it is null when the layout has no view with this id, and every
     * use goes through a safe call.
     */
    private val webViewLazy: BaseWebView? by lazy(LazyThreadSafetyMode.NONE) { findViewById<BaseWebView>(R.id.m56) }
    val webView: BaseWebView?
        get() = webViewLazy

    override fun onDestroy() {
        // The interface is removed before super.onDestroy and the destroy call; a failure is
        // logged instead of stopping the teardown.
        try {
            webView?.removeJavascriptInterface(StringDecoder.decode("Dat\$ing%Js"))
        } catch (e: Exception) {
            AppLogger.log(StringDecoder.decode("xhs\$-lo%g"), StringDecoder.decode("rem\$ove% js& in'ter(fac)e ") + e)
        }
        super.onDestroy()
        webView?.removeAllViews()
        webView?.destroy()
    }

    override fun initData() {
        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        if (BuildFlags.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Without this extra nothing is loaded and no interface is added.
        val incomeStr = intent.getStringExtra(StringDecoder.decode("tot\$al_%inc&ome"))
        if (incomeStr != null) {
            webView?.apply {
                addJavascriptInterface(DrawJsImp(this@IncomeWebActivity, this), StringDecoder.decode("Dat\$ing%Js"))
            }
            val headers = HashMap<String, String>()
            // The first character of the extra is dropped before it is sent
            val content = if (incomeStr.isNotEmpty()) incomeStr.substring(1, incomeStr.length) else incomeStr
            headers[StringDecoder.decode("inc\$ome")] = content
            webView?.loadUrl(indexUrl, JsHelper.buildHeaders(headers))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.m79
    }

    override fun getOfflineWebView(): OfflineWebView? {
        return webView
    }
}
