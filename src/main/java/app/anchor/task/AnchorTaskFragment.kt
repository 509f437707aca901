/*
 * Shows TASK_BONUS_URL in a web view inside a fragment. initData looks up the toolbar, title,
 * refresh button and web view, then builds a WebViewController that writes page titles into the
 * title view. Its state flow is logged through WebStatusCollector. onResume reloads the page after
 * an error, and onDestroyView tears the web view down.
 */
package app.anchor.task

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.analytics.EventLogger
import app.chat.BaseFragment
import app.text.AppUtils
import app.tracking.PageType as AfterCallActionData
import app.tracking.TabType
import app.ui2.applyEdgeToEdgePadding
import app.web.WebState
import app.web.WebViewController
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.model.web.TASK_BONUS_URL
import kotlinx.coroutines.launch
import unnamed.ChatHelperUtils
import util.throttledClick

class AnchorTaskFragment : BaseFragment() {
    private var toolbarView: View? = null
    private var titleView: TextView? = null
    private var refreshView: View? = null
    private var webView: BaseWebView? = null

    // WebView loader
    @JvmField var taskLoader: WebViewController? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_web_anchor_task
    }

    override fun initView() {

    }

    override fun onInit() {
        // refreshView is only assigned in initData, so the listener is attached only if that has
        // already run when onInit is called.
        refreshView?.throttledClick {
            clickRefresh()
        }
    }

    override fun initData() {
        webView = rootView?.findViewById(R.id.webView)
        titleView = rootView?.findViewById(R.id.tvCommonTitle)
        refreshView = rootView?.findViewById(R.id.ivRefresh)
        toolbarView = rootView?.findViewById(R.id.toolbar)
        toolbarView?.visibility = View.VISIBLE
        initWebViewSafety()
    }

    override fun onLoadData() {
    }

    override fun onVisible() {
        super.onVisible()
        // Each putTwo call passes two key/value pairs: first the page and tab type that identify
        // this screen, then two further tab keys.
        EventLogger(AppUtils.stripNoiseChars("lis\$t_s%how"))
            .putTwo(
                "lis\$t",
                AfterCallActionData.ANCHOR_TASK.value(),
                "fir\$st_%tab",
                TabType.ANCHOR_TASK_TAB.value()
            )
            .putTwo(
                "sec\$ond%_ta&b",
                AppUtils.stripNoiseChars(""),
                "thi\$rd_%tab",
                AppUtils.stripNoiseChars("")
            )
            .showWithDefaults()
    }

    private fun clickRefresh() {
        taskLoader?.refresh()
    }

    private fun initWebViewSafety() {
        // Either early return (no web view, or a host that is not an AppCompatActivity) leaves
        // taskLoader null and skips the collection and padding below.
        val wv = webView ?: return
        // Create WebViewController with lifecycle-aware Flow collection
        taskLoader = WebViewController(
            webView = wv,
            url = TASK_BONUS_URL,
            activity = (activity as? AppCompatActivity) ?: return,
            owner = viewLifecycleOwner,
            titleReceiver = { t -> titleView?.text = t })

        // Collect state updates using ChatHelperUtils (safe lifecycle scope)
        ChatHelperUtils.getViewLifecycleScope(this)?.launch {
            // If getViewLifecycleScope returns null, no state is collected.
            taskLoader?.state?.collect(WebStatusCollector)
        }
        // Edge-to-edge padding is only applied once the web view is set up
        view?.applyEdgeToEdgePadding(true, false, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the bridge and chrome client before destroy(), because the web view must not be
        // used once destroyed.
        taskLoader?.let { controller ->
            controller.jsInterface?.release()
            controller.webView.webChromeClient = null
            controller.webView.removeJavascriptInterface(AppUtils.stripNoiseChars("Dat\$ing%Js"))
            controller.webView.destroy()
        }
    }

    override fun onResume() {
        super.onResume()
        taskLoader?.let { controller ->
            if (controller.state.value == WebState.Error) {
                controller.load()
            }
        }
    }
}
