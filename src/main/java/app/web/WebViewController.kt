/*
 * Drives a BaseWebView for one url. The constructor configures the view, wires a ComInfoJsImp
 * bridge, installs the title and page clients and loads the page, so the controller is ready once
 * it is constructed. Page state lives in one MutableStateFlow, exposed read-only as state and
 * writable as mutableState for the page client; load resets it to IDLE. Upload results from the
 * bridge go back to the page as javascript: callbacks, and resume and pause reach the bridge as
 * lifecycle names. URLs that fail the http prefix test go to an external VIEW intent instead.
 */
package app.web

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.callstats.PageLoadTimer
import app.drabevan.OfflineWebViewClient
import app.text.AppUtils
import app.ui2.LifecycleCallbacks
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.web.JsHelper
import kotlin.jvm.internal.e8_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * WebView 控制器
 * 负责加载页面、JS 桥接、生命周期管理
 */
class WebViewController(
    val webView: BaseWebView,
    @JvmField val url: String,
    private val activity: AppCompatActivity,
    private val owner: LifecycleOwner,
    titleReceiver: TitleReceiver
): LifecycleCallbacks {

    private val _state = MutableStateFlow(PageState.IDLE)
    val state: StateFlow<PageState> = _state.asStateFlow()

    /** The state flow itself, as the page client (StateWebViewClient) sets it. */
    @JvmField
    val mutableState: MutableStateFlow<PageState> = _state

    // 注册生命周期回调时可能在赋值前就被回调，因此可为空
    private val jsImp: ComInfoJsImp?

    /** [jsImp] under the name the anchor task screen releases it by. */
    val jsInterface: ComInfoJsImp?
        get() = jsImp

    init {
        // WebView 基础配置
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        // This controller is passed with the owner's lifecycle before jsImp is assigned, which is
        // why the callbacks below read jsImp with ?.
        e8_2.aM(owner.lifecycle, this)

        // JS 桥接
        val imp = ComInfoJsImp(
            activity = activity,
            webView = webView,
            webViewClient = null
        )

        // Both upload observers are tied to owner, so LiveData drops them when it is destroyed; a
        // missing attachment URL sends the message wrapped in a decrypted prefix and suffix.
        imp.uploadPhotoLiveData.observe(owner) { uploadStatus ->
            val params = JsHelper.buildResponseJson(
                type = AppUtils.decrypt("upl\$oad%Pho&to"),
                event = imp.eventId,
                url = uploadStatus.attach?.url
                    ?: (AppUtils.decrypt("{\"s\$tat%us\"&:\"0'\", (\"ms)g\":*\"") + uploadStatus.msg + AppUtils.decrypt("\"}"))
            )
            webView.loadUrl(AppUtils.decrypt("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + params + ")")
        }

        imp.uploadPdfFileLiveData.observe(owner) { uploadStatus ->
            val params = JsHelper.buildResponseJson(
                type = AppUtils.decrypt("upl\$oad%PDF"),
                event = imp.eventId,
                url = uploadStatus.attach?.url
                    ?: (AppUtils.decrypt("{\"s\$tat%us\"&:\"0'\", (\"ms)g\":*\"") + uploadStatus.msg + AppUtils.decrypt("\"}"))
            )
            webView.loadUrl(AppUtils.decrypt("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + params + ")")
        }

        // The interface must be added before load() below, because WebView exposes a newly added
        // object only to pages loaded afterwards.
        webView.addJavascriptInterface(imp, AppUtils.decrypt("Dat\$ing%Js"))
        jsImp = imp

        // 标题接收
        webView.webChromeClient = TitleChromeClient(titleReceiver)

        // 页面加载回调
        val pageLoadTimer = PageLoadTimer()

        // The offline client wraps StateWebViewClient, which receives this controller and the
        // timer.
        val offlineWebViewClient = OfflineWebViewClient(
            delegate = StateWebViewClient(
                this,
                pageLoadTimer
            )
        )
        webView.webViewClient = offlineWebViewClient

        // 初始化后立即加载页面
        load()
    }

    /** 加载 URL */
    fun load() {
        AppLogger.instance.d(AppUtils.decrypt("Web\$Con%tro&lle'r"), AppUtils.decrypt("loa\$d u%rl ") + url)
        // A URL without the decrypted prefix, such as a custom scheme, never reaches the WebView
        // and leaves state unchanged.
        if (!url.startsWith(AppUtils.decrypt("htt\$p"))) {
            openExternal(url)
            return
        }
        _state.value = PageState.IDLE
        val headers = JsHelper.buildHeaderParams()
        // Headers from JsHelper go with every load, including refresh.
        webView.loadUrl(url, headers)
    }


    /** [load] again, as the anchor task page's refresh button asks it. */
    fun refresh() = load()

    /** 外部打开（不支持的 scheme） */
    fun openExternal(url: String) {
        // startActivity throws when no app can handle the URI; that case is logged with the url
        // and shown as a not-found toast.
        try {
            val intent = Intent(AppUtils.decrypt("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"), Uri.parse(url))
            activity.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.instance.e(
                AppUtils.decrypt("Web\$Con%tro&lle'r"),
                AppUtils.decrypt("dq-\$web% st&art' ur(l f)ail*ed.") + url
            )
            ToastUtils.showToastShort(activity.getString(R.string.toast_404_not_found))
        }
    }

    // ════════════════════════════════════════════════════
    // 生命周期
    // ════════════════════════════════════════════════════

    override fun onCreate() {

    }

    override fun onStart() {

    }

    override fun onResume() {
        jsImp?.onAppLifecycle(AppUtils.decrypt("onR\$esu%me"))
    }

    override fun onPause() {
        jsImp?.onAppLifecycle(AppUtils.decrypt("onP\$aus%e"))
    }

    override fun onStop() {

    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
