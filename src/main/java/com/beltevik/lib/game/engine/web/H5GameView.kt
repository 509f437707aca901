/*
 * Hosts a bridge-capable web view in a frame layout to run an H5 game page and exchange commands
 * with it. A NativeCallRouter collects the handlers that answer calls coming from the page. The
 * constructor wires three handlers and the router itself into the web view, and the setter methods
 * add more. Native-to-page traffic goes through sendCommand, and BridgeCallbackWrapper turns the
 * reply map into a CallBackEntity. Load outcomes reach loadResultListener from the inner client.
 * Detaching from the window runs release, which empties the router and clears the active session
 * and game on ServiceBinder.
 */
package com.beltevik.lib.game.engine.web

import android.content.Context
import android.graphics.Color
import android.net.http.SslError
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import app.game.bridge2.GameNativeCommandHandler
import app.jsbridge4.NativeCallRouter
import com.beltevik.lib.game.model.bridge.CallBackEntity
import com.beltevik.lib.game.model.bridge.JsParam
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import com.beltevik.lib.js_bridge.web.BridgeWebView
import com.beltevik.lib.offline_webview.web.OfflineWebView
import app.game.web.H5GameViewPageFinishedCallback
import app.game.web.WebViewLoadUrlHandler
import app.jsbridge3.ActionDispatcher
import app.jsbridge3.NativeCallHandler as CallNativeCommand
import app.jsbridge3.CloseWebHandler
import app.jsbridge3.DeleteAccountCommand
import app.jsbridge3.GameStatusHandler
import app.jsbridge3.GetTokenCommand
import app.jsbridge3.LogCommand
import app.jsbridge3.NetworkRequestHandler
import app.jsbridge3.OnPlayerStateChangeCommand
import app.jsbridge3.OpenUrlCommand
import app.jsbridge3.PlayAudioCommand
import app.jsbridge3.RechargeHandler
import app.jsbridge3.ResultCallback
import app.jsbridge3.ScriptCommandHandler
import app.jsbridge3.SetBackgroundAlphaCommand
import app.jsbridge3.SetNavBarCommand
import app.jsbridge3.ShareCommand
import app.jsbridge3.SubmitFeedbackHandler
import app.jsbridge3.UploadImageHandler
import app.jsbridge3.UploadPdfHandler
import app.jsbridge3.UploadVideoHandler
import listeners.NativeCallHandler
import listeners.ReportListener
import listeners.SoundEventListener
import app.game4.Logger
import app.drabevan.OfflineWebViewClient
import app.service2.ServiceBinder
import app.bridge.SessionRepository
import text.StringDecoder
import app.service3.WebServiceImpl
import java.util.LinkedHashMap

class H5GameView(context: Context, attrs: AttributeSet?, defStyleAttr:Int, defStyleRes:Int):
    FrameLayoutWrapper(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Turns the page's reply into a CallBackEntity. The reply is logged even when no callback was
     * given, but it is parsed only when one was.
     */
    class BridgeCallbackWrapper(private val callback: ((CallBackEntity) -> Unit)?,private val view:H5GameView):(Any?) -> Unit{
        override fun invoke(result: Any?) {
            val map = result as Map<*, *>?
            Logger.instance.d(H5GameView::class.java.simpleName+"","95f875d0"+map)
            if (callback != null) {
                // The code entry must be present and be a Long; a missing or differently typed
                // value makes this cast throw, while the fields below fall back to defaults.
                val code = (map?.get(StringDecoder.decode("cod\$e")) as Long).toInt()
                val msg = map?.get(StringDecoder.decode("msg")) as? String ?: StringDecoder.decode("")
                // A gameId in the reply wins; otherwise the view's gameId is used, read when the
                // reply arrives rather than when the command was sent.
                val gameId = map?.get(StringDecoder.decode("gam\$eId")) as? String ?: view.gameId
                // A timestamp of another type, such as an Int, also falls back to 0L.
                val timestamp = map?.get(StringDecoder.decode("tim\$est%amp")) as? Long ?: 0L

                // A data value that is not a map becomes null, and its keys are treated as strings
                // without being checked.
                val data = map?.get(StringDecoder.decode("dat\$a")) as? Map<*, *>
                @Suppress("UNCHECKED_CAST")
                callback.invoke(CallBackEntity(code, msg, gameId ?: StringDecoder.decode(""), timestamp, data as Map<String, Any?>?))
            }
        }

    }

    /**
     * Uses OfflineWebView as the underlying view and wraps the game client in
     * OfflineWebViewClient, so load events pass through that wrapper first.
     */
    internal class H5GameWebView(private val host: H5GameView, context: Context?) : BridgeWebView(context) {

        override fun createWebView(context: Context, attr: AttributeSet?): WebView {
            return OfflineWebView(context, attr)
        }

        override fun getRealWebViewClient(): WebViewClient {
            return OfflineWebViewClient(H5GameWebViewClient(host))
        }

        internal class H5GameWebViewClient(private val host: H5GameView) : WebViewClient() {
            /**
             * Starts true and is only ever set false, so after one load or SSL error on this
             * client, no later page finish is reported as success.
             */
            private var pageLoaded = true
            override fun onPageFinished(view: WebView?, url: String?) {
                // Reports the fixed code 200 together with a success label.
                if (pageLoaded) host.loadResultListener?.invoke(200,
                    StringDecoder.decode("net\$::S%UCC&ESS'ED_(INT)ERN*ET_+LOA,DED"))
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // Passes WebView's own error code and description straight to the listener.
                host.loadResultListener?.invoke(errorCode,description)

                pageLoaded = false
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The listener is called only when an error object is present, with the primary
                // SSL error as the code.
                error?.apply {
                    host.loadResultListener?.invoke(error.primaryError,StringDecoder.decode("net\$::E%RR_&INT'ERN(ET_)SSL*ERR+OR"))
                }

                pageLoaded = false
                // Left to the default WebViewClient handling, which cancels the load instead of
                // proceeding.
                super.onReceivedSslError(view, handler, error)
            }

        }
    }

    /**
     * Shared by the constructor and every setter. release clears it, so handlers registered before
     * a release are gone afterward and must be registered again.
     */
    @JvmField val bridge: NativeCallRouter = NativeCallRouter()

    /**
     * Whether the page runs on the X5 web engine; when set, the H5 game host lets the page read
     * files from any origin. The host sets it false for a plain web view.
     */
    @JvmField var x5WebChromeClientAvailable = false

    /** Marks a view hosting an H5 game page (the H5 game host sets it); nothing else reads it. */
    @JvmField var h5View = false

    @JvmField val webView: BridgeWebView

    var ready = false

    @JvmField
    var active = false
    /**
     * Gets a code and a message: 200 on success, WebView's error code on a load error, or the
     * primary SSL error. release sets it to null.
     */
    @JvmField var loadResultListener: ((Int,String?) -> Unit)? = null
    @JvmField var gameId: String? = null
    @JvmField var gameUrl: String? = null

    /**
     * Runs once per activation. active must be set true first, and it is cleared before anything
     * else, so a second call returns at once, for example from onDetachedFromWindow after a manual
     * release.
     */
    fun release() {
        if (!active) return
        active = false
        loadResultListener = null
        val binder = ServiceBinder.instance
        val params = LinkedHashMap<String, Any>()
        // One map instance goes to WebServiceImpl first and then to the binder's release listener,
        // if one is set.
        WebServiceImpl.instance.onRelease(params)
        binder.releaseListener?.onRelease(params)
        bridge.handlers.clear()
        // The active session and game are cleared without checking whether this view set them.
        val currentBinder = ServiceBinder.instance
        currentBinder.activeSession = null
        currentBinder.activeGame = null
    }

    /**
     * A null or empty command sends nothing, and the callback is never called. Otherwise the
     * command and param go to the page handler as a two-entry map, and the reply returns through
     * BridgeCallbackWrapper.
     */
    fun sendCommand(jsParam: JsParam,callBack:((CallBackEntity) -> Unit)?) {
        if (!TextUtils.isEmpty(jsParam.command)) {
            this.webView.callHandler(
                StringDecoder.decode("gam\$eH5%Com&man'd"), mapOf(
                    StringDecoder.decode("com\$man%d") to jsParam.command,
                    StringDecoder.decode("par\$am") to jsParam.param
                ), BridgeCallbackWrapper(callBack,this))
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }


    //设置游戏背景为透明
    fun setBackgroundAlphaEventListener(r: ResultCallback) {
        bridge.registerHandler(SetBackgroundAlphaCommand(r))
    }

    /**
     * The container and the bridge wrapper stay transparent whatever colour is passed; only the
     * inner WebView gets the colour.
     */
    override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(Color.TRANSPARENT)
        val b = webView
        b.setBackgroundColor(Color.TRANSPARENT)
        b.webView.setBackgroundColor(color)
    }

    fun setCallNativeListener(listener: NativeCallHandler) {
        bridge.registerHandler(CallNativeCommand(listener))
    }
    /**
     * gameId is read when the handler is built, so set it before this call.
     */
    fun setGameAudioPlayEventListener(listener: SoundEventListener) {
        bridge.registerHandler(PlayAudioCommand(gameId, listener))
    }

    fun setGameStatusChangeListener(listener: SoundEventListener) {
        bridge.registerHandler(GameStatusHandler(listener))
    }
    /**
     * Registers twelve handlers that all share the same provider.
     */
    fun setJSBridgeBizProvider(b: SessionRepository) {
        bridge.registerHandler(OpenUrlCommand(b))
        bridge.registerHandler(UploadImageHandler(b))
        bridge.registerHandler(SetNavBarCommand(b))
        bridge.registerHandler(DeleteAccountCommand(b))
        bridge.registerHandler(ShareCommand(b))
        bridge.registerHandler(CloseWebHandler(b))
        bridge.registerHandler(RechargeHandler(b))
        bridge.registerHandler(SubmitFeedbackHandler(b))
        bridge.registerHandler(UploadPdfHandler(b))
        bridge.registerHandler(GetTokenCommand(b))
        bridge.registerHandler(UploadVideoHandler(b))
        bridge.registerHandler(ScriptCommandHandler(b))
    }

    fun setPlayerStatusChangeListener(listener: ReportListener?) {
        bridge.registerHandler(OnPlayerStateChangeCommand(listener))
    }

    init {
        webView = H5GameWebView(this, getContext())
        webView.setFocusableInTouchMode(true)
        // -1 is MATCH_PARENT for both width and height, so the web view fills the layout.
        webView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
        // Calls from the page reach bridge through this handler, and bridge already holds the
        // three handlers below before any setter runs.
        webView.setCommandHandler(GameNativeCommandHandler(bridge))
        bridge.registerHandler(NetworkRequestHandler())
        bridge.registerHandler(ActionDispatcher())
        bridge.registerHandler(LogCommand())
        // Both objects are cast to Kotlin function types, so each must implement the matching
        // function interface or the cast throws.
        webView.onLoadingUrl= WebViewLoadUrlHandler(this) as (WebView?, String?) -> Boolean
        webView.onPageLoadFinish=H5GameViewPageFinishedCallback(this) as () -> Unit
        addView(webView)
    }
}
