/*
 * Shows a centred, wrap-content prompt to unlock video with the first product of the loaded coin
 * list. initViews finds the cancel, pay-now and content views in rootView and reports the show
 * event. initData then attaches throttled listeners to the cancel and pay-now views, so it needs
 * initViews to have run first or the listeners attach to null views. onCoinProductsLoaded caches
 * the list and its first product, writes the price into the content text with a coloured span, and
 * dismisses loadingDialog. Pay-now starts a payment with requestType 100 and targetUid only when
 * both cached values exist, and otherwise shows a network error.
 */
package app.pellenia

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import app.liveroom3.PiPController
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.ResourceUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import Lists.ListJoiner
import TextHelpers.StringUtils
import strings.StringDecoder
import upload.PayUtils

class VideoUnlockDialog : BasePayDialogFragment() {
    /**
     * Holds the latest list and selectedProduct holds its first element. Both are written together
     * in onCoinProductsLoaded.
     */
    var coinProductsData: CoinProductsData? = null
    var cancelView: TextView? = null
    var selectedProduct: Product? = null
    var contentView: TextView? = null
    var payNowView: TextView? = null
    /**
     * Reported as a string in the product-load event, then set to false, so only the first
     * delivery reports "true".
     */
    var isFirst = true
    /**
     * Returned by requestType and also passed in PaymentParamModel, so both carry 100.
     */
    val payRequestType = 100

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutResId(): Int = R.layout.dialog_video_unlock_pay

    override fun initViews() {
        super.initViews()
        cancelView = rootView?.findViewById<TextView>(R.id.tvCancel)
        payNowView = rootView?.findViewById<TextView>(R.id.tvPayNow)
        contentView = rootView?.findViewById<TextView>(R.id.tvContent)
        AnalyticsReporter.reportPayAction(
            StringDecoder.decode("pay\$_wi%ndo&w"),
            StringDecoder.decode("pay\$_wi%ndo&w_s'how"),
            scene!!.name,
            null, null, null, null, null, null,
            StringDecoder.decode("typ\$e_v%ide&o_u'nlo(ck"),
            null, null,
            sessionId,
            null, null,
            StringDecoder.decode("vid\$eo_%unl&ock'_pa(ge"),
            null, null, null, null, null, null,
            PiPController.pipActive.toString(),
            null,
            12545528
        )
    }

    /**
     * With WRAP_CONTENT height and width and CENTER gravity, the dialog sizes to its content in
     * the middle of the screen.
     */
    override val layoutHeight: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val requestType: Int get() = payRequestType

    override val dialogTheme: Int get() = 0

    override fun initData() {
        super.initData()
        // Cancel only reports a close event and dismisses; no payment is started.
        ClickUtils.setThrottledClickListener(cancelView) {
            AnalyticsReporter.reportPayAction(
                StringDecoder.decode("pay\$_wi%ndo&w"),
                StringDecoder.decode("pay\$_wi%ndo&w_c'los(e"),
                scene!!.name,
                null, null, null, null, null, null,
                StringDecoder.decode("typ\$e_v%ide&o_u'nlo(ck"),
                null, null,
                sessionId,
                null, null,
                StringDecoder.decode("vid\$eo_%unl&ock'_pa(ge"),
                null, null, null, null, null, null, null, null,
                16739832
            )
            dismissAllowingStateLoss()
        }
        // Reports the click, including whether picture-in-picture is active, before checking that
        // products are ready.
        ClickUtils.setThrottledClickListener(payNowView) {
            AnalyticsReporter.reportPayAction(
                StringDecoder.decode("pay\$_wi%ndo&w"),
                StringDecoder.decode("pay\$_wi%ndo&w_c'lic(k"),
                scene!!.name,
                null, null, null, null, null, null,
                StringDecoder.decode("typ\$e_v%ide&o_u'nlo(ck"),
                null, null,
                sessionId,
                null, null,
                StringDecoder.decode("vid\$eo_%unl&ock'_pa(ge"),
                null, null, null, null, null, null,
                PiPController.pipActive.toString(),
                null,
                12545528
            )
            // Both values must be set. An empty product list sets coinProductsData but leaves
            // selectedProduct null, so that case also takes the error path.
            if (selectedProduct != null && coinProductsData != null) {
                requireContext()
                AccountRepository.getCurrentUserInfo()?.isPayPhoneCheckComplete()
                PayUtils.refreshPayable()
                viewModel.startPay(
                    requireContext(),
                    PaymentParamModel(
                        sessionId = sessionId,
                        productId = selectedProduct?.productId ?: StringDecoder.decode(""),
                        coinProducts = coinProductsData,
                        scene = scene,
                        targetUid = targetUid,
                        source = StringDecoder.decode("coi\$n_p%age"),
                        requestType = payRequestType,
                    )
                )
                // Dismisses only after startPay has been handed requireContext(), while the
                // fragment is still attached.
                dismissAllowingStateLoss()
            } else {
                // Failure path: logs, shows network_err and reports a click error. The dialog
                // stays open.
                AppLogger.instance.e(
                    StringDecoder.decode("Vid\$eoU%nlo&ckP'ayD(ial)og"),
                    StringDecoder.decode("onP\$ayB%utt&onC'lic(k f)ail")
                )
                ToastUtils.showLongResource(R.string.network_err)
                AnalyticsReporter.reportPayAction(
                    StringDecoder.decode("pay\$_wi%ndo&w"),
                    StringDecoder.decode("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
                    scene!!.name,
                    null, null, null,
                    StringDecoder.decode("err\$or_%pro&duc't_n(ull"),
                    null, null,
                    StringDecoder.decode("typ\$e_v%ide&o_u'nlo(ck"),
                    null, null,
                    sessionId,
                    null, null,
                    StringDecoder.decode("vid\$eo_%unl&ock'_pa(ge"),
                    null, null, null, null, null, null, null, null,
                    16739768
                )
            }
        }
    }

    override val layoutWidth: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val gravity: Int get() = Gravity.CENTER

    override fun onCoinProductsLoaded(data: CoinProductsData, isLocal: Boolean) {
        // Reports isLocal, isFirst, the pay method and the picture-in-picture state as strings.
        AnalyticsReporter.reportPayAction(
            StringDecoder.decode("pay\$_wi%ndo&w"),
            StringDecoder.decode("pay\$_wi%ndo&w_p'rod(uct)_su*c"),
            scene!!.name,
            isLocal.toString(),
            null, null, null, null, null,
            StringDecoder.decode("typ\$e_v%ide&o_u'nlo(ck"),
            null, null,
            sessionId,
            null, null,
            StringDecoder.decode("vid\$eo_%unl&ock'_pa(ge"),
            null,
            isFirst.toString(),
            data.payMethod(),
            null, null, null,
            PiPController.pipActive.toString(),
            null,
            12152304
        )
        isFirst = false

        coinProductsData = data
        // Only index 0 of coinProducts is used. When it is null, selectedProduct becomes null and
        // the content text keeps its previous value.
        val product: Product? = ListJoiner.getOrNull(0, data.coinProducts)
        selectedProduct = product
        if (product != null) {
            val priceText = product.formatPriceText()
            val content =
                ResourceUtils.getStringWithArgs(R.string.pay_unlock_unlimited, priceText)
            val spannable = SpannableString(content)
            // The span covers the price inside the formatted string. For example, a 5-character
            // price found at index 11 gives the range 11 to 16.
            val startIndex = StringUtils.indexOf(content, priceText)
            val endIndex = priceText.length + startIndex
            // The colour is applied only when the price is found at a position above zero, so a
            // price at the very start stays uncoloured.
            if (startIndex > 0) {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode("#FF\$801%0"))),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            contentView?.text = spannable
        }
        // Runs whether or not a product was found, so the loading indicator closes even for an
        // empty list.
        loadingDialog.dismiss()
    }

    override fun getPageName(): String {
        return StringDecoder.decode("vid\$eo_%unl&ock'_pa(ge")
    }
}
