package webbase

import android.net.Uri
import android.view.View
import base.BaseActivity
import com.beltevik.lib.offline_webview.web.OfflineWebView

/**
 * Base of the web screens that set up their web view in steps: [onSetup], then [initWebView],
 * then [initPayView], all before the listeners are bound. [releaseWebView] runs from onDestroy.
 */
abstract class BaseWebActivity2 : BaseActivity() {

    /** The web pages' host, read from the [config.WebUrlProvider] base address. */
    class HostConfig private constructor(private val baseUrl: String) {

        /** The host of the base address, or null when it has none. */
        fun host(): String? = Uri.parse(baseUrl).host

        /** The host without its first label ("h5.a.com" gives "a.com"); a two-label host is kept whole. */
        fun domain(): String {
            val host = host() ?: return ""
            val labels = host.split('.')
            return if (labels.size > 2) labels.drop(1).joinToString(".") else host
        }

        companion object {
            @JvmStatic
            fun current(): HostConfig = HostConfig(BaseWebActivity.urlProvider.value.baseUrl())
        }
    }

    private var compatMode = false

    open fun getOfflineWebView(): OfflineWebView? = null

    open fun onSetup() {}

    open fun initWebView() {}

    open fun initPayView() {}

    open fun releaseWebView() {}

    /** Compat mode draws the web view in software, for devices whose GPU path renders it badly. */
    fun enableCompatMode(enable: Boolean) {
        compatMode = enable
        getOfflineWebView()?.setLayerType(if (enable) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_HARDWARE, null)
    }

    fun isCompatMode(): Boolean = compatMode

    override fun onCreate() {
        super.onCreate()
        onSetup()
        initWebView()
        initPayView()
    }

    override fun onRelease() {
        super.onRelease()
        releaseWebView()
    }
}
