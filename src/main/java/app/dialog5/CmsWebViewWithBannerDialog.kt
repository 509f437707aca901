/*
 * Shows a full-screen, undimmed dialog that pairs a horizontal strip of banners with a WebView
 * showing the selected banner's page. The arguments supply the banner list and the banner chosen
 * first. Tapping another banner updates selectedIndex, rewrites every select flag and rebuilds the
 * WebView before loading the new URL. layoutManagerLazy, banners and visibleBannerMap are shared
 * with BannerScrollListener to record exposures, and the map is cleared when the view is
 * destroyed.
 */
package app.dialog5

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achieve.CmsBannerAdapter
import app.callstats.PageLoadTimer
import app.call2.WebDialogHandler
import app.util3.AppLogger
import app.util3.OverlayPermissionChecker as WebViewSetup
import app.common.setThrottledClickListener
import app.ext.dpToPx
import app.drabevan.OfflineWebViewClient
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.model.CmsBannerInfo
import chat.beltevik.videocall.lib_commons.web.JsHelper
import chat.beltevik.videocall.live.dialog.CmsWebViewWithBannerDialogParams
import com.beltevik.lib.appjoint.AppJoint
import java.lang.ref.WeakReference

/**
 * CMS WebView dialog with a horizontal banner selector.
 */
class CmsWebViewWithBannerDialog : BaseDialogFragment() {

    /**
     * This is read once; it is null when the arguments are missing, and callers then fall back to
     * an empty list or a decoded default.
     */
    private val paramsLazy =
        lazy {
            arguments?.getParcelable<CmsWebViewWithBannerDialogParams>(StringDecoder.decode("Cms\$Web%Vie&wWi'thB(ann)erD*ial+ogP,ara-ms"))
        }

    /**
     * BannerScrollListener reads the completely visible range from this. It is lazy because
     * requireContext needs an attached fragment.
     */
    val layoutManagerLazy =
        lazy {
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        }

    private var webView: BaseWebView? = null

    /**
     * This must be assigned before adapterLazy is first read, since the adapter is built with this
     * list.
     */
    var banners: List<CmsBannerInfo> = emptyList()

    /** Told when the dialog is dismissed (the banner panel that opened it). */
    var listener: DialogInterface.OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }

    /**
     * initViews sets this from the argument bannerId. It is -1 when no banner matches, so no item
     * is flagged as selected.
     */
    private var selectedIndex = 0

    private lateinit var bannerRecycler: RecyclerView

    private lateinit var webViewContainer: CardView

    private lateinit var emptyView: View

    private val helperLazy = lazy {
        PageLoadTimer()
    }

    /**
     * Tracks banners that have already been logged as visible.
     *
     * Prevents duplicate exposure events when the user scrolls.
     */
    val visibleBannerMap = mutableMapOf<Int, Boolean>()

    private val adapterLazy = lazy {
        CmsBannerAdapter(
            R.layout.item_cms_webview_banner,
            banners
        ).apply {
            setOnItemClickListener { _, _, position ->

                bannerRecycler.smoothScrollToPosition(position)

                // Tapping the current banner still scrolls to it but skips rebuilding the page.
                if (selectedIndex == position) {
                    return@setOnItemClickListener
                }

                selectedIndex = position

                updateSelection()

                reloadWebView()
            }
        }
    }

    /**
     * Builds a fresh WebView with JavaScript and DOM storage enabled and a client that reports
     * load failures to this dialog. When the host activity and the dialog both exist, it is handed
     * to the WebDialogHandler service. A missing service throws here, and reloadWebView catches
     * and logs that.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): BaseWebView {

        return BaseWebView(requireContext(), null).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            settings.javaScriptEnabled = true

            settings.domStorageEnabled = true

            WebViewSetup.onConfigure.invoke()

            webViewClient = OfflineWebViewClient(
                onLoadFail = CallHangupCallback(this@CmsWebViewWithBannerDialog)
            )

            val activity = activity as? AppCompatActivity

            val dialog = dialog

            if (activity != null && dialog != null) {

                val handler =
                    AppJoint.instance.service(
                        WebDialogHandler::class.java
                    ) ?: error("Nee\$d i%mpl& ${WebDialogHandler::class.java} in\$ter%fac&e")

                handler.attachWebView(
                    WeakReference(activity),
                    this,
                    dialog
                )
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_cms_webview_with_banner

    override fun getDimAmount(): Float = 0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Appends one query parameter taken from bannerFrom, or a decoded default, while keeping the
     * existing query. It then loads the URL with JsHelper's headers and centres the selected
     * banner in the strip.
     */
    private fun loadBannerUrl(url: String) {

        var newUrl =
            Uri.parse(url)
                .buildUpon()
                .appendQueryParameter(
                    StringDecoder.decode("ban\$ner%_fr&om"),

                    paramsLazy.value?.bannerFrom
                        ?: StringDecoder.decode("")
                )
                .build()
                .toString()

        AppLogger.instance.d(
            StringDecoder.decode("Cms\$Web%Vie&wWi'thB(ann)erD*ial+og"),

            StringBuilder()
                .append("loa\$dWe%b()& or'igi(nal):")
                .append(url)
                .append(" ne\$wUr%l:")
                .append(newUrl)
                .toString(),
        )

        webView?.loadUrl(
            newUrl,
            JsHelper.buildHeaderParams()
        )

        val itemWidth = 96.dpToPx()

        val screenWidth =
            resources.displayMetrics.widthPixels

        // For example, on a 1080 px screen with a 288 px item, (1080 - 288) / 2 = 396, so the item
        // starts 396 px from the left edge.
        val midOffset =
            (screenWidth - itemWidth) / 2

        layoutManagerLazy.value
            .scrollToPositionWithOffset(
                selectedIndex,
                midOffset
            )
    }

    override fun initViews() {
        // rootView must be non-null, or the lateinit views stay unset and bannerRecycler.apply
        // below throws.
        rootView?.let {

            emptyView = it.findViewById(R.id.empty)

            bannerRecycler =
                it.findViewById(R.id.bannerRecyclerView)

            webViewContainer =
                it.findViewById(R.id.webViewContainer)
        }

        banners = paramsLazy.value?.items ?: emptyList()

        selectedIndex =
            banners.indexOfFirst {
                it.bannerId ==
                    paramsLazy.value?.bannerId
            }

        // This runs before the adapter is created, so the first item is already flagged when it
        // binds.
        updateSelection()

        bannerRecycler.apply {

            layoutManager = layoutManagerLazy.value

            adapter = adapterLazy.value

            addOnScrollListener(
                BannerScrollListener(
                    this@CmsWebViewWithBannerDialog
                )
            )
        }

        emptyView.setThrottledClickListener(
            DismissClickListener(this)
        )

        // This must come after the view lookups, because reloadWebView uses webViewContainer.
        reloadWebView()
    }

    /**
     * Removes and destroys the old WebView before adding a new one, so only one lives in the
     * container. Any exception is logged rather than thrown, which can leave the container empty.
     */
    private fun reloadWebView() {

        runCatching {

            webViewContainer.removeAllViews()

            webView?.destroy()
            webView = null

            val view = createWebView()
            webView = view

            webViewContainer.addView(view)

            // An out-of-range selectedIndex makes getOrNull return null, so the decoded default is
            // loaded instead.
            loadBannerUrl(
                banners
                    .getOrNull(selectedIndex)
                    ?.findRealUrl()
                    ?: StringDecoder.decode("")
            )

        }.onFailure {

            AppLogger.instance.e(
                StringDecoder.decode("Cms\$Web%Vie&wWi'thB(ann)erD*ial+og"),

                StringDecoder.decode("Fai\$led% to& re'loa(d W)ebV*iew"),

                it
            )
        }
    }

    private fun updateSelection() {

        banners.forEachIndexed { index, item ->

            item.select =
                selectedIndex == index
        }
    }

    /**
     * Clearing the map lets every banner be logged again when the view is rebuilt.
     */
    override fun onDestroyView() {

        webView?.destroy()
        webView = null

        visibleBannerMap.clear()

        super.onDestroyView()
    }

}
