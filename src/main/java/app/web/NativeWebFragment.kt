/*
 * Supplies a plain WebView from fragment_native_web to BaseWebFragment, resolved lazily from
 * fragmentRootView on the first getWebView call. Unlike CommonWebFragment it adds no JS bridge,
 * and every hook apart from the super call in initListeners is empty.
 */
package app.web

import android.webkit.WebView
import chat.beltevik.videocall.R

// ═══════════════════════════════════════════════════════════════════════
// NativeWebFragment.kt - 原生 WebView WebFragment
// ═══════════════════════════════════════════════════════════════════════

class NativeWebFragment : BaseWebFragment() {

    override fun getLayoutRes() = R.layout.fragment_native_web

    private val nativeWebLazy: Lazy<WebView?> = lazy(LazyThreadSafetyMode.NONE) {
        val fragmentRootView = fragmentRootView
        fragmentRootView!!.findViewById(R.id.nativeWebView)
    }

    override fun initViews() {
    }

    override fun initListeners() {
        super.initListeners()
    }

    override fun initData() {
    }

    override fun initAdapters() {
    }

    override fun getWebView(): WebView? {
        return nativeWebLazy.value
    }
}
