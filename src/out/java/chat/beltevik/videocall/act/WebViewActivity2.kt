/*
 * Hosts one web page in an in-app WebView, with the page address, title-bar visibility, source and
 * report tags all taken from the launching intent. The companion's start builds that intent, and
 * initWebView reads it back. initWebView then wires a bridge object, a chrome client and a page
 * client, and either loads the page or hands the address to openUrl for an outside viewer. Upload
 * results from the bridge go back into the page through a URL built around a callback string, and
 * pause and resume are forwarded to the bridge. When the source is "web_pay" and the url is
 * non-empty, show, jump and close events are reported, and an outside jump makes the activity
 * finish on the next resume. Event-bus subscribers open games, show a quality dialog and refresh
 * the page after payment.
 */
package chat.beltevik.videocall.act

import analytics.EventReporter
import anim.AnimViews
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import app.AppHolder
import appinfo.BuildInfo
import bus.BindEventBus
import bus.EventPoster
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.web.JsHelper
import com.airbnb.lottie.LottieAnimationView
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.offline_webview.web.OfflineWebView
import compat.CompatChecks
import events.GameOpenEvent
import events.WebPayClosedEvent
import flags.FeatureFlags
import helpers.LogLines
import helpers.QualityDialogs
import java.util.Locale
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import monitor.PageLoadMonitor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import paths.WebPaths
import payevents.PayFinishEvent
import payevents.StartQualityDialogEvent
import service.AppStateService
import strings.StringDecoder
import text.ClassMessages
import tracking.TrackEvent
import upload.UploadResult
import util.AppLogger
import util.LottieHelper
import webbase.BaseWebActivity2
import window.WindowAdjuster
import winflow.WinFlowLauncher

/**
 * All state comes from intent extras read in initWebView, so the fields below keep their null,
 * empty or zero starting values until that has run.
 */
@BindEventBus
open class WebViewActivity2 : BaseWebActivity2() {

    /**
     * Compared with the literals "web_pay" and "super_win". It is null when the extra is absent,
     * which makes isWebPay false.
     */
    var fromSource: String? = null
    /**
     * Set only inside openUrl, through the UI handler. onResume reads it together with isWebPay.
     */
    var finishOnResume: Boolean = false
    /**
     * Set only when a page url exists. releaseWebView subtracts it from the current time for the
     * tracked duration, and that event is also skipped without a url.
     */
    var startTime: Long = 0L
    var pageUrl: String? = null
    /**
     * Created only when both a page url and a WebView exist. Every use is a safe call, so without
     * a page the bridge, the upload observers and the lifecycle forwarding do nothing.
     */
    var jsInterface: ComInfoJsImp? = null

    /**
     * Report tags for EventReporter. Each falls back to the decoded default when its extra is
     * missing.
     */
    var eventDesc: String = StringDecoder.decode("")
    var eventTargetId: String = StringDecoder.decode("")

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these views must first be read on a single
     * thread. findViewById gives null when the layout lacks the id, hence the nullable types.
     */
    private val lazyWebView: BaseWebView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.m56)
    }
    private val closeButton: View? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.h4u)
    }
    private val titleView: TextView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.nff)
    }
    private val titleBar: View? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.nbu)
    }
    private val loadingAnimation: LottieAnimationView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.kxe)
    }

    override fun getLayoutId() = R.layout.mco

    override fun onSetup() {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun initWebView() {
        if (CompatChecks.needsCompatMode()) {
            enableCompatMode(true)
        }
        getWebView()?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Remote debugging of WebView contents is a process-wide switch, turned on only for debug
        // builds.
        if (BuildInfo.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        pageUrl = intent.getStringExtra(StringDecoder.decode("sta\$rt_%url"))
        eventDesc = intent.getStringExtra(StringDecoder.decode("w_t\$ype")) ?: StringDecoder.decode("")
        eventTargetId = intent.getStringExtra(StringDecoder.decode("pay\$_ta%g_i&d")) ?: StringDecoder.decode("")
        fromSource = intent.getStringExtra(StringDecoder.decode("web\$_ev%ent&_sc'ene(_na)me"))
        // isWebPay reads fromSource and pageUrl, so it must come after both extras are read. The
        // show report fires for pay pages only.
        if (isWebPay() && !pageUrl.isNullOrEmpty()) {
            EventReporter.report(
                StringDecoder.decode("web\$_pa%ge"),
                StringDecoder.decode("web\$_pa%ge_&sho'w"),
                event_target_id = eventTargetId,
                event_desc = eventDesc
            )
        }

        // A null url skips everything that touches the page. An empty url still enters this block.
        pageUrl?.let { url ->
            startTime = System.currentTimeMillis()
            TrackEvent(StringDecoder.decode("sta\$rt_%web&_pa'ge")).apply {
                put(StringDecoder.decode("fro\$m"), fromSource)
                track()
            }
            getWebView()?.let { webView ->
                jsInterface = ComInfoJsImp(this, webView)
                jsInterface?.initPickPdfLauncher()
            }

            // Each upload result becomes one callback made of three parts: the bridge's event id
            // (0 without a bridge), a decoded action name, and the attachment url. Elvis binds
            // looser than +, so when the attachment url is null, the whole decoded text joined
            // around result.detail is used instead. Because the activity is the owner, LiveData
            // delivers only while it is started and drops the observer on destroy.
            jsInterface?.getUploadPhotoLiveData()?.observe(this, ValueCallbackAdapter<UploadResult> {
                val result = JsHelper.buildCallback(
                    jsInterface?.getEventId() ?: 0,
                    StringDecoder.decode("upl\$oad%Pho&to"),
                    it.attach?.url ?: StringDecoder.decode("{\"s\$tat%us\"&:\"0'\", (\"ms)g\":*\"")+it.detail+StringDecoder.decode("\"}")
                )
                getWebView()?.loadUrl(StringDecoder.decode("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(")+result+")")
            })
            // Same path as the photo upload, with its own action name.
            jsInterface?.getUploadPdfFileLiveData()?.observe(this, ValueCallbackAdapter<UploadResult> {
                val result = JsHelper.buildCallback(
                    jsInterface?.getEventId() ?: 0,
                    StringDecoder.decode("upl\$oad%PDF"),
                    it.attach?.url ?: StringDecoder.decode("{\"s\$tat%us\"&:\"0'\", (\"ms)g\":*\"")+it.detail+StringDecoder.decode("\"}")
                )
                getWebView()?.loadUrl(StringDecoder.decode("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(")+result+")")
            })

            jsInterface?.let {
                // Exposes the bridge to page scripts under a decoded name. onDestroy removes it
                // using the same string, so the two must stay in step.
                getWebView()?.addJavascriptInterface(it, StringDecoder.decode("Dat\$ing%Js"))
            }

            // The chrome client only copies the page title into the native title view.
            getWebView()?.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    titleView?.text = title
                }
            }

            // One monitor per initWebView run, captured by the client below and fed its start,
            // finish and error callbacks.
            val tracker = PageLoadMonitor()
            getWebView()?.webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    AppLogger.d(StringDecoder.decode("Web\$Act%ivi&ty"), StringDecoder.decode("dq-\$web% on&Rec'eiv(edE)rro*r"))
                    tracker.onError(
                        error?.errorCode ?: -1,
                        request?.url?.toString(),
                        error?.description?.toString() ?: StringDecoder.decode("unk\$now%n e&rro'r m(ess)age")
                    )
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    tracker.onPageStarted(url)
                    AppLogger.d(StringDecoder.decode("Web\$Act%ivi&ty"), StringDecoder.decode("dq-\$web% on&Pag'eSt(art)ed *url+=")+url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    AppLogger.d(StringDecoder.decode("Web\$Act%ivi&ty"), StringDecoder.decode("dq-\$web% on&Pag'eFi(nis)hed* ur+l=")+url)
                    tracker.onPageFinished(url)
                }

                // Returning true tells the WebView that the app handled the renderer crash. The
                // dead view is detached from its parent and destroyed, then the activity finishes,
                // because a WebView whose renderer is gone cannot be used again.
                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                    AppLogger.e(StringDecoder.decode("Web\$Act%ivi&ty"), StringDecoder.decode("dq-\$web% on&Ren'der(Pro)ces*sGo+ne ,url-=")+pageUrl+StringDecoder.decode(",vi\$ew=")+view)
                    TrackEvent(StringDecoder.decode("web\$_vi%ew_&gon'e")).apply {
                        put(StringDecoder.decode("url"), pageUrl)
                        track()
                    }
                    view?.let {
                        (it.parent as? ViewGroup)?.removeView(it)
                        it.destroy()
                    }
                    finish()
                    return true
                }

                // Returning the result of super, which is false, lets the WebView load the request
                // itself. Returning true means openUrl has sent it outside.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url: String = request?.url?.toString() ?: StringDecoder.decode("")
                    // Outside a pay page, a page of another origin than the start url (scheme, host
                    // and port) opens outside, so the bridge never reaches it.
                    val own = Uri.parse(pageUrl)
                    // Example: the start url is on host A and a main-frame request goes to host B
                    // on a non-pay page. The authorities differ, so openUrl runs and true is
                    // returned. The same request in a sub-frame stays inside. A url that fails the
                    // decoded prefix check goes outside in every case.
                    return if (url.startsWith(StringDecoder.decode("htt\$p"), ignoreCase = true) && (isWebPay() || request?.isForMainFrame != true
                                || "${own.scheme}://${own.authority}".equals("${request.url.scheme}://${request.url.authority}", ignoreCase = true))) {
                        super.shouldOverrideUrlLoading(view, request)
                    } else {
                        openUrl(url)
                        true
                    }
                }
            }
            // The first load carries the headers from JsHelper. A url that fails the prefix check
            // goes to openUrl instead, and the WebView stays empty.
            if (!url.startsWith(StringDecoder.decode("htt\$p"))) {
                openUrl(url)
            } else {
                getWebView()?.loadUrl(url, JsHelper.buildHeaders(null))
            }
        }

        // The bar shows unless the extra is explicitly false. The default of true matches the
        // default in start.
        titleBar?.visibility = if (!intent.getBooleanExtra(StringDecoder.decode("sho\$w_n%ati&ve_'tit(le_)bar"), true)) View.GONE else View.VISIBLE

        val tag = StringDecoder.decode("Web\$Act%ivi&ty")
        LogLines.appendAndLog(StringBuilder().append(StringDecoder.decode("url\$=")), pageUrl, tag)
    }

    override fun initListeners() {
        // Close finishes directly and skips the WebView back history that onBackPressed walks.
        closeButton?.setOnClickListener { finish() }
    }

    /**
     * Single accessor for the lazy view. It is also handed to the base class as its offline web
     * view.
     */
    fun getWebView(): BaseWebView? {
        return lazyWebView
    }

    override fun getOfflineWebView(): OfflineWebView? {
        return getWebView()
    }

    /**
     * True only for source "web_pay" with a non-empty url. releaseWebView repeats the same test
     * inline with TextUtils.
     */
    fun isWebPay() : Boolean {
        return fromSource == "web_pay" && !pageUrl.isNullOrEmpty()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause state to the bridge under a decoded name, as onResume does for
        // resume.
        jsInterface?.onAppLifecycle(StringDecoder.decode("onP\$aus%e"))
    }

    override fun onResume() {
        super.onResume()
        // The state service must be registered in AppJoint. Without it every resume throws
        // IllegalStateException.
        val service = AppJoint.registry.find(AppStateService::class.java)
            ?: throw IllegalStateException(
                ClassMessages.build(AppStateService::class.java, StringBuilder("Need impl "), " interface")
            )
        (service as AppStateService).onActivityResume()
        jsInterface?.onAppLifecycle(StringDecoder.decode("onR\$esu%me"))
        // Completes the outside-jump flow: once openUrl has set the flag and the user returns, a
        // pay page closes itself.
        if (isWebPay() && finishOnResume) {
            finish()
        }
    }

    override fun onDestroy() {
        // The bridge is removed and the view destroyed before super.onDestroy. Any exception is
        // only logged, so the base teardown still runs.
        try {
            getWebView()?.removeJavascriptInterface(StringDecoder.decode("Dat\$ing%Js"))
            getWebView()?.removeAllViews()
            getWebView()?.destroy()
        } catch (e: Exception) {
            AppLogger.d(StringDecoder.decode("xhs\$-lo%g"), StringDecoder.decode("rem\$ove% js& in'ter(fac)e ")+e)
        }
        super.onDestroy()
    }

    /**
     * Hands a url to the system as a view intent built from a decoded action string. On failure it
     * logs, reports for pay pages and shows a toast.
     */
    fun openUrl(url: String) {
        try {
            if (isWebPay()) {
                EventReporter.report(
                    StringDecoder.decode("web\$_pa%ge"),
                    StringDecoder.decode("web\$_pa%ge_&jum'p"),
                    event_target_id = eventTargetId,
                    event_desc = eventDesc
                )
                // Marks the page to be closed on the next resume
                uiHandler.post {
                    finishOnResume = true
                }
            }
            // startActivity throws when no app can handle the intent, and that case lands in the
            // catch below.
            val uri = Uri.parse(url)
            startActivity(Intent(StringDecoder.decode("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"), uri))
        } catch (e: Exception) {
            AppLogger.e(StringDecoder.decode("Web\$Act%ivi&ty"), StringDecoder.decode("dq-\$web% st&art' ur(l f)ail*ed.")+url)
            if (isWebPay()) {
                EventReporter.report(
                    StringDecoder.decode("web\$_pa%ge"),
                    StringDecoder.decode("web\$_pa%ge_&jum'p_e(rro)r"),
                    event_target_id = eventTargetId,
                    event_desc = eventDesc,
                    web_dst_url = url,
                    msg = e.message.toString()
                )
            }
            // The message is read here, and the application context keeps the toast independent of
            // this activity's lifetime. The coroutine shows it on the main thread.
            val message = getString(R.string.s66)
            val application = AppHolder.application()
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Base-class teardown hook. It tracks the visit duration when a url existed, closes the shared
     * quality dialog, releases the bridge and drops the chrome client, and for pay pages posts
     * WebPayClosedEvent to subscribers.
     */
    override fun releaseWebView() {
        super.releaseWebView()
        pageUrl?.let {
            TrackEvent(StringDecoder.decode("des\$tro%y_w&eb_'pag(e")).apply {
                put(StringDecoder.decode("fro\$m"), fromSource)
                put(StringDecoder.decode("dur\$ati%on"), (System.currentTimeMillis() - startTime).toString())
                track()
            }
        }
        // The dialog lives in shared state. The reference is cleared only when dismiss succeeds,
        // and a failing dismiss leaves it in place.
        QualityDialogs.dialog?.let {
            try {
                it.dismiss()
                QualityDialogs.dialog = null
            } catch (_: Exception) {
            }
        }
        jsInterface?.release()
        getWebView()?.webChromeClient = null
        AppLogger.i(StringDecoder.decode("Web\$Act%ivi&ty"), StringDecoder.decode("dq-\$rel%eas&e w'eb"))

        if (fromSource == "web_pay" && !TextUtils.isEmpty(pageUrl)) {
            EventPoster.post(WebPayClosedEvent())
        }
    }

    /**
     * Acts only for source "super_win" with the animation flag on. The loading animation is
     * prepared, and the lambda passed to LottieHelper.play launches the win flow.
     */
    override fun initPayView() {
        WindowAdjuster(this)

        if (fromSource == "super_win" && FeatureFlags.winAnimationEnabled) {
            AnimViews.prepare(loadingAnimation)
            LottieHelper.play(loadingAnimation) {
                WinFlowLauncher.launch(this@WebViewActivity2, null, 0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startQualityDialogEvent(event: StartQualityDialogEvent) {
        QualityDialogs.show(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameOpen(event: GameOpenEvent) {
        // Null game fields become decoded defaults before they are copied into extras. The
        // entry-source extra is the same for every launch from here.
        val gameInfo = event.gameInfo
        val gameUrl = gameInfo.gameUrl ?: StringDecoder.decode("")
        val gameType = gameInfo.type
        val gameName = gameInfo.gameName ?: StringDecoder.decode("")
        val gameId = gameInfo.gameId ?: StringDecoder.decode("")
        startActivity(
            Intent(
                this,
                GameWebActivity::class.java
            )
                .putExtra(StringDecoder.decode("gam\$e_u%rl"), gameUrl)
                .putExtra(StringDecoder.decode("gam\$e_t%ype"), gameType)
                .putExtra(StringDecoder.decode("gam\$e_n%ame"), gameName)
                .putExtra(StringDecoder.decode("gam\$e_i%d"), gameId)
                .putExtra(StringDecoder.decode("ent\$er_%fro&m"), StringDecoder.decode("hal\$l_g%ame"))
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        // After a payment finishes, loads a decoded script URL into the current page. Nothing
        // happens once the view is gone.
        getWebView()?.loadUrl(StringDecoder.decode("jav\$asc%rip&t:o'nRe(fre)sh(*)"))
    }

    override fun onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when no history is
        // left.
        if (getWebView()?.canGoBack() == true) {
            getWebView()?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * These fields are built once, when the class loads, in the order they are declared, including
     * the init block between PAGE_PATH_8 and PAGE_PATH_9.
     */
    companion object Launcher {
        @JvmField
        val PAGE_PATH_1: String = WebPaths.build(StringBuilder(), "/ho\$st-%tas&k?t'ask(_ty)pe=*liv+e")

        @JvmField
        val PAGE_PATH_2: String = WebPaths.build(StringBuilder(), "/ho\$st-%not&ice")

        @JvmField
        val PAGE_PATH_3: String = WebPaths.build(StringBuilder(), "/an\$cho%r-p&ric'e")

        @JvmField
        val PAGE_PATH_4: String = WebPaths.build(StringBuilder(), "/an\$cho%r-l&eve'l-v(2")

        @JvmField
        val PAGE_PATH_5: String = WebPaths.build(StringBuilder(), "/an\$cho%r-l&eve'l")

        @JvmField
        val PAGE_PATH_6: String = WebPaths.build(StringBuilder(), "/an\$cho%r-e&xtr'a-b(onu)s")

        @JvmField
        val PAGE_PATH_7: String = WebPaths.build(StringBuilder(), "/us\$er-%lev&el?'v=3")

        @JvmField
        val PAGE_PATH_8: String = WebPaths.build(StringBuilder(), "/ho\$st-%reg&ist'er")

        // Evaluated for side effects only; the results are not kept
        init {
            BaseWebActivity2.HostConfig.current().host()
            StringDecoder.decode("/wo\$rk-%mod&e")
        }

        @JvmField
        val PAGE_PATH_9: String = WebPaths.build(StringBuilder(), "/wi\$sh-%gif&t-d'esc(rip)tio*n")

        @JvmField
        val PAGE_PATH_10: String = WebPaths.build(StringBuilder(), "/an\$cho%r-i&nco'me-(rep)ort")

        @JvmField
        val PAGE_PATH_11: String = WebPaths.build(StringBuilder(), "/us\$er-%coi&ns-'cen(ter")

        @JvmField
        val PAGE_PATH_12: String = WebPaths.build(StringBuilder(), "/ga\$me-%mal&l")

        @JvmField
        val PAGE_PATH_13: String = WebPaths.build(StringBuilder(), "/in\$vit%e-f&rie'nds")

        @JvmField
        val PAGE_PATH_14: String = WebPaths.build(StringBuilder(), "/ge\$ms-%cen&ter")

        @JvmField
        val PAGE_PATH_15: String = WebPaths.build(StringBuilder(), "/tr\$ade%-ac&cou'nt")

        @JvmField
        val PAGE_PATH_16: String = WebPaths.build(StringBuilder(), "/tr\$ade%-fe&edb'ack")

        @JvmField
        val PAGE_PATH_17: String = WebPaths.build(StringBuilder(), "/tr\$ade%r-d&ash'boa(rd")

        @JvmField
        val PAGE_PATH_18: String = WebPaths.build(StringBuilder(), "/se\$rve%r-r&ank'ing(s")

        /**
         * Joins a decoded prefix with the domain from the current host config, computed at class
         * load.
         */
        @JvmField
        val DOMAIN_URL: String = StringDecoder.decode("htt\$ps:%//a&sse'ts-(app)ly.") + BaseWebActivity2.HostConfig.current().domain()

        @JvmField
        val PAGE_PATH_19: String = WebPaths.build(StringBuilder(), "/an\$cho%r-q&ual'ity")

        @JvmField
        val HOST_TEXT: String = BaseWebActivity2.HostConfig.current().host().toString()

        /**
         * Builds the intent that initWebView reads back, so every extra key here must match the
         * key read there. A null context makes the call a no-op.
         */
        fun start(
            mContext: Context?,
            url: String,
            showBarArr: Boolean = true,
            source: String = StringDecoder.decode(""),
            targetId: String = StringDecoder.decode(""),
            description: String = StringDecoder.decode("")
        ) {
            if (mContext == null) return
            mContext.startActivity(
                Intent(mContext, WebViewActivity2::class.java).apply {
                    putExtra(StringDecoder.decode("sta\$rt_%url"), url)
                    putExtra(StringDecoder.decode("sho\$w_n%ati&ve_'tit(le_)bar"), showBarArr)
                    putExtra(StringDecoder.decode("web\$_ev%ent&_sc'ene(_na)me"), source)
                    putExtra(StringDecoder.decode("pay\$_ta%g_i&d"), targetId)
                    putExtra(StringDecoder.decode("w_t\$ype"), description)
                    // Starting an activity from a context that is not an activity needs the
                    // new-task flag.
                    if (mContext !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            )
        }
    }

    // Observer that delegates to a function and compares equal by that function
    class ValueCallbackAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function.invoke(value)
        }

        /**
         * Exposes the wrapped lambda so that equals can compare two adapters by it.
         */
        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Two adapters are equal when they wrap the same function. hashCode follows that function,
         * so equal adapters also hash alike.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                    other is FunctionAdapter &&
                    function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int = function.hashCode()
    }
}
