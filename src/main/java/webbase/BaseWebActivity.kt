package webbase

import android.os.Bundle
import base.BaseActivity
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.offline_webview.web.OfflineWebView
import config.WebUrlProvider

/**
 * Base of the screens that show one [OfflineWebView]. A screen gives its web view through one of
 * [getWebViewInstance], [getOfflineWebView] or [getWebView]; the base pauses and resumes it with
 * the screen. The screen itself removes and destroys its web view in onDestroy.
 */
abstract class BaseWebActivity : BaseActivity() {

    companion object {
        /** Looked up through AppJoint on first use; throws when no [WebUrlProvider] is bound. */
        @JvmStatic
        val urlProvider: Lazy<WebUrlProvider> = lazy {
            AppJoint.service(WebUrlProvider::class.java)
                ?: throw IllegalStateException("Need impl " + WebUrlProvider::class.java.name + " interface")
        }
    }

    open fun getWebView(): OfflineWebView? = null

    open fun getOfflineWebView(): OfflineWebView? = getWebView()

    /** The web view the base works on. */
    open fun getWebViewInstance(): OfflineWebView? = getOfflineWebView()

    /** Window flags, set before the content view is built. */
    open fun setupWindow() {}

    /** Frees what the screen holds; runs from onDestroy through [onRelease]. */
    open fun releaseResources() {}

    open fun isSwipeBackEnabled(): Boolean = isSwipeEnabled()

    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindow()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        getWebViewInstance()?.onResume()
    }

    override fun onPause() {
        getWebViewInstance()?.onPause()
        super.onPause()
    }

    override fun onRelease() {
        super.onRelease()
        releaseResources()
    }
}
