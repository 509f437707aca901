/*
 * Hosts a WebViewFragment set up from the launching intent: initLayout reads the url and
 * background-colour extras into fields, using a decoded default when an extra is missing, and
 * onInitViews adds the lazily built fragment into the webContainer view.
 */
package chat.beltevik.videocall.lib_commons.jsb

import android.view.ViewGroup
import androidx.fragment.app.commit
import app.jsbridge.WebViewFragment
import app.text.AppUtils
import app.ui2.BaseActivity
import chat.beltevik.videocall.R

/**通用Webview*/
class CommonWebActivity : BaseActivity() {

    var url: String = AppUtils.decode("")

    var bgColor: String = AppUtils.decode("")
    /**
     * Built on first access and copies url and bgColor at that moment, so later changes to either
     * field do not reach the fragment.
     */
    private val fragment by lazy(LazyThreadSafetyMode.NONE) {
        WebViewFragment().apply {
            url = this@CommonWebActivity.url
            bgColor = this@CommonWebActivity.bgColor
        }
    }

    override fun initLayout() {
        intent.getStringExtra(AppUtils.decode("url")).let {
            url = it ?: AppUtils.decode("")
        }
        intent.getStringExtra(AppUtils.decode("bg_\$col%or")).let {
            bgColor = it ?: AppUtils.decode("")
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_common_web
    }

    override fun onInitViews() {
        // The container is looked up in the inflated root view held by the base activity
        val container = rootView.findViewById<ViewGroup>(R.id.webContainer)
        supportFragmentManager.commit {
            add(container!!.id, fragment)
        }
    }
}
