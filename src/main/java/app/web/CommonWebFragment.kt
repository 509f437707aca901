/*
 * Hosts a BaseWebView taken from its layout and connects it to a ComInfoJsImp bridge.
 * initListeners builds the bridge, relays its photo and PDF upload results back to the page as
 * javascript: callbacks, then registers it under a decrypted name. Pause and resume are forwarded
 * to the bridge, and onDestroy unregisters and releases it. A GiftFlag event from the event bus
 * triggers another script call on the page.
 */
package app.web

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.event2.GiftFlag
import app.eventbus.BindEventBus
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.web.JsHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class CommonWebFragment : BaseWebFragment() {

    /**
     * Stays null until initListeners runs, and stays null if the layout has no web view, in which
     * case no observers or bridge are set up.
     */
    var jsInterface: ComInfoJsImp? = null

    override fun getLayoutRes() = R.layout.fragment_common_web

    /**
     * Resolved on first use, which needs fragmentRootView to be set already or the !! throws; NONE
     * skips locking, so access is expected from one thread.
     */
    private val webViewLazy: Lazy<BaseWebView?> = lazy(LazyThreadSafetyMode.NONE) {
        val fragmentRootView = fragmentRootView
        fragmentRootView!!.findViewById(R.id.commonWebView)
    }

    override fun initViews() {
    }

    override fun initListeners() {
        super.initListeners()
        getBaseWebView()?.let {
            // The host context must be an AppCompatActivity, otherwise this cast throws.
            jsInterface = ComInfoJsImp(requireContext() as AppCompatActivity, it).apply {
                initPickPdfLauncher()
            }
        }

        // When the upload has no attachment URL, uploadStatus.msg wrapped in a decrypted prefix
        // and suffix is sent instead, and a missing bridge gives event id 0.
        jsInterface?.uploadPhotoLiveData?.observe(this) { uploadStatus ->
            val params = JsHelper.buildResponseJson(
                type = AppUtils.decrypt("upl\$oad%Pho&to"),
                event = jsInterface?.eventId ?: 0,
                url = uploadStatus.attach?.url
                    ?: (AppUtils.decrypt("{\"s\$tat%us\"&:\"0'\", (\"ms)g\":*\"") + uploadStatus.msg + AppUtils.decrypt("\"}"))
            )
            getBaseWebView()?.loadUrl(AppUtils.decrypt("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + params + ")")
        }

        jsInterface?.uploadPdfFileLiveData?.observe(this) { uploadStatus ->
            val params = JsHelper.buildResponseJson(
                type = AppUtils.decrypt("upl\$oad%PDF"),
                event = jsInterface?.eventId ?: 0,
                url = uploadStatus.attach?.url
                    ?: (AppUtils.decrypt("{\"s\$tat%us\"&:\"0'\", (\"ms)g\":*\"") + uploadStatus.msg + AppUtils.decrypt("\"}"))
            )
            getBaseWebView()?.loadUrl(AppUtils.decrypt("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + params + ")")
        }

        jsInterface?.let {
            getBaseWebView()?.addJavascriptInterface(it, AppUtils.decrypt("Dat\$ing%Js"))
        }
    }

    override fun initData() {
    }

    override fun initAdapters() {
    }

    override fun getWebView(): WebView? {
        return getBaseWebView()
    }

    fun getBaseWebView(): BaseWebView? {
        return webViewLazy.value
    }

    override fun onPause() {
        super.onPause()
        jsInterface?.onAppLifecycle(AppUtils.decrypt("onP\$aus%e"))
    }

    override fun onResume() {
        super.onResume()
        jsInterface?.onAppLifecycle(AppUtils.decrypt("onR\$esu%me"))
    }

    /**
     * Errors from unregistering or releasing are only logged, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            getBaseWebView()?.removeJavascriptInterface(AppUtils.decrypt("Dat\$ing%Js"))
            jsInterface?.release()
        } catch (e: Exception) {
            AppLogger.instance.d(
                AppUtils.decrypt("Com\$mon%Web&Fra'gme(nt"),
                AppUtils.decrypt("onD\$est%roy& Ex'cep(tio)n ") + e
            )
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread because WebView.loadUrl must be called from the UI thread; the
     * event's contents, even null, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: GiftFlag?) {
        getBaseWebView()?.loadUrl(AppUtils.decrypt("jav\$asc%rip&t:o'nRe(fre)sh(*)"))
    }
}
