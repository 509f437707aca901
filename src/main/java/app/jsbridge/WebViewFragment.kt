/*
 * Hosts a bridge web view whose page and app bar are driven by fragment arguments and a shared
 * ColorViewModel. initViews binds the app bar's visibility, title and colors to the view model's
 * LiveData. initData finds the web view, loads the url argument, paints the page background,
 * builds one FragmentBinding and registers the bridge handlers on the page. onDestroyView releases
 * the binding's event dispatcher and drops the view references. Both init methods use view!! and
 * throw if run while no view exists.
 */
package app.jsbridge

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.bridge.JsBridgeConfig
import app.bridge.handlers.*
import app.bridge2.*
import app.bridge4.CommandDispatcher
import app.diagnostics.setVisible
import app.fragmentargs.FragmentArgument
import app.ui2.BaseFragment
import app.jsbridge.country.CountryJsFunction
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.base.BaseBrideWebView

class WebViewFragment : BaseFragment() {

    /**
     * Read from the fragment arguments, with the lambda as the fallback when the argument is
     * absent; initData loads it as the page.
     */
    var url: String by FragmentArgument(String::class.java) { Jb.cx.VF("") }
    private var bgColor: String by FragmentArgument(String::class.java) { Jb.cx.VF("") }

    /** [bgColor], the page background argument, under the name the web dialog container sets it by. */
    var backgroundColor: String
        get() = bgColor
        set(value) {
            bgColor = value
        }

    val viewModel: ColorViewModel by viewModels()

    /**
     * Built on first use without locking; it is registered as JS functions at the end of initData.
     */
    private val bridgeHandlers by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            CountryJsFunction()
        )
    }

    var webView: BaseBrideWebView? = null
    private var chromeClient: FragmentBinding? = null

    override fun getLayoutRes(): Int = R.layout.fragment_web

    override fun initViews() {
        // The title view is nullable, so the title observers skip a missing view, but a missing
        // app bar fails here because ViewGroup is non-null.
        val tvWebTitle: TextView? =
            view!!.findViewById(R.id.tvWebTitle)
        val commonWebAppBar: ViewGroup =
            view!!.findViewById(R.id.common_web_app_bar)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        viewModel.enabled.observe(viewLifecycleOwner) { enabled ->
            commonWebAppBar.setVisible(enabled)
        }
        viewModel.label.observe(viewLifecycleOwner) { commonTitle ->
            tvWebTitle?.text = commonTitle
        }
        viewModel.colorRes.observe(viewLifecycleOwner) { color ->
            commonWebAppBar.setBackgroundColor(color)
        }
        viewModel.sizeSp.observe(viewLifecycleOwner) { size ->
            tvWebTitle?.setTextColor(size)
        }
    }

    override fun initListeners() {
    }

    override fun initData() {
        webView = view!!.findViewById(R.id.webView)
        webView?.setZoom(false)
        webView?.loadPage(url)
        // Parsed once and applied to every child of the web view and then to the web view itself.
        val intBG = ColorViewModel.parseColor(bgColor)
        webView?.let { web ->
            for (index in 0 until web.childCount) {
                (web.getChildAt(index) ?: throw IndexOutOfBoundsException()).setBackgroundColor(intBG)
            }
        }
        webView?.setBackgroundColor(intBG)
        webView?.let { webView ->
            chromeClient = chromeClient ?: FragmentBinding(
                requireActivity(),
                WebFragmentEventHandler(this)
            )
            // The !! cannot fail here because the line above has just assigned chromeClient.
            val config = JsBridgeConfig(chromeClient!!)
            webView.registerHandler(NetRequestBridge(config))
            webView.registerHandler(ReportEventHandler())
            webView.registerHandler(DeviceInfoHandler())
            webView.registerHandler(GetPublicParamCommand())
            webView.registerHandler(SaveImageCommand(webView.context))
            webView.registerHandler(SetClipboardHandler(webView.context))
            webView.registerHandler(ClipboardHandler(webView.context))
            webView.registerHandler(LogHandler())
            webView.registerHandler(SuitableDomainHandler())
            webView.registerHandler(OpenThirdPageHandler(webView.context))
            // The thirteen handlers below run only when the config exposes a provider, and they
            // all share one CommandDispatcher built from it.
            config.provider?.let { cp ->
                val dispatcher = CommandDispatcher(cp)
                webView.registerHandler(OpenUrlHandler(dispatcher))
                webView.registerHandler(UploadImageHandler(dispatcher))
                webView.registerHandler(UploadVideoHandler(dispatcher))
                webView.registerHandler(GetUserInfoHandler(dispatcher))
                webView.registerHandler(SetNavBarHandler(dispatcher))
                webView.registerHandler(DeleteAccountHandler(dispatcher))
                webView.registerHandler(ShareHandler(dispatcher))
                webView.registerHandler(CloseWebHandler(dispatcher))
                webView.registerHandler(OpenRechargeHandler(dispatcher))
                webView.registerHandler(UploadPdfHandler(dispatcher))
                webView.registerHandler(GetTokenHandler(dispatcher))
                webView.registerHandler(SubmitFeedbackHandler(dispatcher))
                webView.registerHandler(OpenCheckoutHandler(dispatcher))
            }
        }
        // Does nothing when no webView was found.
        webView?.registerFunctions(bridgeHandlers)
    }

    companion object {}

    override fun initAdapters() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dispatcher is released before the binding is dropped, so the destroyed view is not
        // kept alive through it.
        chromeClient?.let {
            it.eventDispatcher?.release()
            it.eventDispatcher = null
        }
        chromeClient = null
        webView = null
    }
}
