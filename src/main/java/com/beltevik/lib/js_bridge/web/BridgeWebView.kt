package com.beltevik.lib.js_bridge.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.bridge3.JsCommand
import app.bridge3.ScriptLoader
import app.jsbridge2.JsBridge
import com.beltevik.lib.js_bridge.model.NativeRequestModel

/**
 * A web view host whose page and native code call each other through a [JsBridge]: the page
 * reaches the bridge as the AndroidJSBridge object (the name its injected script calls), native
 * code calls the page's handlers with [callHandler] and answers the page's commands with the
 * handlers given to [setCommandHandler].
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
open class BridgeWebView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context!!, attrs, defStyleAttr) {

    val webView: WebView = createWebView(getContext(), attrs)

    val bridge: JsBridge = JsBridge(getContext(), ScriptLoader { script, callback ->
        webView.evaluateJavascript(script) { result -> callback?.invoke(result) }
    })

    /** Asked before a url is loaded in the page; true keeps the page from loading it. */
    var onLoadingUrl: ((WebView?, String?) -> Boolean)? = null

    /** Told when the page has finished loading. */
    var onPageLoadFinish: (() -> Unit)? = null

    private var clientSet = false

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(bridge, "AndroidJSBridge")
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The web view the page runs in; subclasses may give their own. */
    open fun createWebView(context: Context, attr: AttributeSet?): WebView = WebView(context, attr)

    /** The client that follows the page's loading; subclasses may give their own. */
    open fun getRealWebViewClient(): WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
            onLoadingUrl?.invoke(view, url) ?: false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onPageLoadFinish?.invoke()
        }
    }

    /** The client is set on the first load, once a subclass is fully built. */
    private fun ensureClient() {
        if (!clientSet) {
            clientSet = true
            webView.webViewClient = getRealWebViewClient()
        }
    }

    fun loadUrl(url: String?) {
        ensureClient()
        if (url != null) webView.loadUrl(url)
    }

    /** Registers [handler] for the page's commands under its name. */
    fun setCommandHandler(handler: JsCommand) {
        bridge.nativeHandlers[handler.name()] = handler
    }

    /** [setCommandHandler] under the name the web screens call. */
    fun registerHandler(handler: JsCommand) = setCommandHandler(handler)

    /** Registers each of [handlers] as [setCommandHandler] does. */
    fun registerFunctions(handlers: List<JsCommand>) = handlers.forEach { setCommandHandler(it) }

    /** [loadUrl] under the name the web screens call. */
    fun loadPage(url: String?) = loadUrl(url)

    /** Whether the page may be zoomed. */
    fun setZoom(enabled: Boolean) = webView.settings.setSupportZoom(enabled)

    /** Calls the page's handler [name] with [data]; [callback] gets the page's answer. */
    fun callHandler(name: String, data: Map<String, Any?>?, callback: ((Any?) -> Unit)?) {
        val request = NativeRequestModel()
        request.name = name
        request.data = data
        request.callback = { result -> callback?.invoke(result) }
        synchronized(bridge) {
            bridge.pendingRequests.add(request)
        }
        bridge.scheduleFlush()
    }
}
