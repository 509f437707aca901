/*
 * Shows a purchase prompt that cannot be cancelled and offers the one coin product whose
 * sevenPayGuide() is true, with a countdown that closes it. onViewCreated assigns scene and
 * binding before calling the base implementation. Every analytics call dereferences scene with !!,
 * so scene must be set before initViews or any listener runs. onCoinProductsLoaded stores the list
 * in coinProductsData. The buy listener later looks up the same guide product in that stored list,
 * builds a PaymentParamModel, starts payment through the view model and then closes. closeDialog
 * is the single exit: the countdown, the close icon, a successful buy and a ProductFreshEvent from
 * the event bus all call it.
 */
package app.pellenia

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import app.eventbus.RegisterEventBus as EventBusEnabled
import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import app.call.report.SceneFromHelper
import app.liveroom.activity.LiveRoomActivity
import app.match.notify.PayActivity
import app.misc.ViewUtils
import app.pay.PayRequest
import app.span.SpannedTextBuilder
import app.diagnostics.AppUtilsKt as AppUtils
import app.ui.binding.OrderDetailBaseBinding
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util3.observeFlow
import org.greenrobot.eventbus.Subscribe as Subscriber
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import com.google.gson.JsonObject
import app.controller.EmptyHolder as ProductFreshEvent
import Lists.ListJoiner
import org.greenrobot.eventbus.ThreadMode
import strings.StringDecoder
import upload.PayUtils

@EventBusEnabled
class PayGuideDialog : BasePayDialogFragment() {

    /**
     * Set in onViewCreated. Every view access goes through ?., so a call made before binding
     * exists does nothing.
     */
    var binding: OrderDetailBaseBinding? = null
    /**
     * Null until the first onCoinProductsLoaded. The buy listener treats null the same way as a
     * missing guide product.
     */
    var coinProductsData: CoinProductsData? = null
    /**
     * Assigned only by the buy listener, right before it builds the payment parameters.
     */
    var selectedProduct: Product? = null
    /**
     * Sent as a string in the product-load event and then cleared, so the first delivery reports
     * "true" and every later one reports "false".
     */
    var firstLoad = true
    val layoutId = R.layout.dialog_pay_seven_guide

    override fun getLayoutResId(): Int = layoutId

    // 此弹窗不需要额外处理
    override fun onReceivePaymentResponse() {}

    /**
     * Labels the request with the coupon id when extraInfo carries a coupon. Otherwise the label
     * is left unchanged.
     */
    override fun applyRequest(request: PayRequest) {
        val couponInfo = extraInfo.couponInfo
        if (couponInfo != null) {
            request.label = couponInfo.couponId
        }
    }

    override fun initViews() {
        super.initViews()
        // The extra JSON gets the direct-pay-link property only when that id is non-empty.
        // Otherwise the builder adds no property.
        val extra = AppUtils.toJsonString { json: JsonObject ->
            if (extraInfo.directPayLinkId.length > 0) {
                json.addProperty(StringDecoder.decode("dir\$ect%_pa&y_l'ink(_id"), extraInfo.directPayLinkId)
            }
        }
        // The show event needs scene, which onViewCreated sets before the base implementation
        // runs.
        AnalyticsReporter.reportPayAction(
            StringDecoder.decode("pay\$_wi%ndo&w"),
            StringDecoder.decode("pay\$_wi%ndo&w_s'how"),
            scene!!.name,
            null, null, null,
            extra,
            null, null,
            StringDecoder.decode("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            StringDecoder.decode("sev\$en_%gui&de_'pag(e"),
            null, null, null, null, null, null, null, null,
            16739768
        )

        // Paints the subtitle with a gradient between the two color resources.
        binding?.subtitleText?.let { ViewUtils.applyGradient(it, R.color.color_ca56ff, R.color.color_574ff) }

        // 倒计时 120 秒，结束时关闭弹窗
        observeFlow(
            120,
            lifecycle.coroutineScope,
            { tick: Int ->
                if (tick <= 0) closeDialog()
                else {
                    binding?.titleText?.apply {
                        // From tick 60 downward the title gets the size-18 bold yellow style and
                        // the countdown icon. Ticks 120 to 61 keep the style from the layout.
                        if (tick <= 60 && textSize != 18f) {
                            textSize = 18f
                            setTypeface(Typeface.DEFAULT_BOLD)
                            setTextColor(ResourceUtils.getColorById(R.color.ffe990))
                            setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_yellow_countdown, 0, 0, 0)
                        }
                        // The remaining seconds are formatted through AppUtils.formatTime on every
                        // tick above zero.
                        text = AppUtils.formatTime(tick)
                    }
                }
            },
        )

        // Both listeners keep a reference to this dialog so they can read its state and call
        // closeDialog.
        binding?.iconImage?.let { it.setOnClickListener(GuideCloseClickListener(it, this)) }
        binding?.dateText?.let { it.setOnClickListener(GuideBuyClickListener(it, this)) }
    }

    /**
     * Reports the load with firstLoad and data.payMethod() before caching the data. The buy
     * listener later reads that cache.
     */
    override fun onCoinProductsLoaded(data: CoinProductsData, isLocal: Boolean) {
        AnalyticsReporter.reportPayAction(
            StringDecoder.decode("pay\$_wi%ndo&w"),
            StringDecoder.decode("pay\$_wi%ndo&w_p'rod(uct)_su*c"),
            scene!!.name,
            null, null, null, null, null, null,
            StringDecoder.decode("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            StringDecoder.decode("sev\$en_%gui&de_'pag(e"),
            null,
            firstLoad.toString(),
            data.payMethod(),
            null, null, null, null, null,
            16346616
        )
        firstLoad = false
        coinProductsData = data

        // 使用七日引导的产品
        val product = data.coinProducts.firstOrNull { it.sevenPayGuide() }
        // If no product is flagged sevenPayGuide, the subtitle and price keep their layout values.
        product?.let {
            binding?.apply {
                subtitleText.text = ResourceUtils.getStringWithArgs(R.string.str_gems, it.displayCoins)
                priceText.text = it.formatPriceText()
                // infoText changes only when extraInfo has a coupon. In that case it shows the
                // struck-through discountFormatPrice(cfRate) when cfRate > 0 and the product has a
                // couponId, and is hidden otherwise. With no coupon, its visibility is not
                // touched.
                if (extraInfo.couponInfo != null) {
                    if (it.cfRate > 0 && it.couponId.isNotEmpty()) {
                        ViewUtils.makeVisible(infoText)
                        val builder = SpannedTextBuilder.newBuilder()
                        builder.append(it.discountFormatPrice(it.cfRate))
                        builder.applyStrikethrough()
                        builder.build()
                        infoText.text = builder.result
                    } else ViewUtils.makeGone(infoText)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog, so only closeDialog can remove
        // it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dimming is removed only when the foreground activity is LiveRoomActivity, so the room
        // behind stays fully visible.
        if (ActivityStack.currentActivity is LiveRoomActivity) dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Delivered on the main thread, so closeDialog can dismiss the fragment directly.
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun onProductFresh(event: ProductFreshEvent) {
        closeDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scene is fixed before super.onViewCreated, so every later report and the scene check
        // in the buy listener see LiveGiftBag.
        scene = EventScene.LiveGiftBag
        // Binds the already-inflated view, so the binding fields refer to the same views the
        // fragment shows.
        binding = OrderDetailBaseBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The same decoded page string is also sent as the source in the payment parameters.
     */
    override fun getPageName(): String = StringDecoder.decode("sev\$en_%gui&de_'pag(e")

    /**
     * Blocks repeated taps: the icon stops taking clicks, the dialog closes, and clicks come back
     * after 600 ms.
     */
    class GuideCloseClickListener(view: ImageView, payDialog: PayGuideDialog) : View.OnClickListener {
        val imageView: ImageView = view
        val payDialog: PayGuideDialog = payDialog
        override fun onClick(v: View) {
            imageView.isClickable = false
            payDialog.closeDialog()
            imageView.postDelayed(ReenableClickRunnable(imageView), 600L)
        }

        class ReenableClickRunnable(val iView: View) : Runnable {
            override fun run() {
                iView.isClickable = true
            }
        }
    }

    /**
     * Reports the click, then either pays with the guide product or shows an error. Clicks are
     * blocked for 600 ms on both paths.
     */
    class GuideBuyClickListener(view: TextView, val payDialog: PayGuideDialog) : View.OnClickListener {
        val button: TextView = view
        override fun onClick(v: View) {
            button.isClickable = false
            AnalyticsReporter.reportPayAction(
                StringDecoder.decode("pay\$_wi%ndo&w"),
                StringDecoder.decode("pay\$_wi%ndo&w_c'lic(k"),
                payDialog.scene!!.name,
                null, null, null, null, null, null,
                StringDecoder.decode("typ\$e_c%oin"),
                null, null,
                payDialog.sessionId,
                null, null,
                StringDecoder.decode("sev\$en_%gui&de_'pag(e"),
                null, null, null, null, null, null, null, null,
                16739832
            )

            // This takes the seven-day guide product of the loaded list. It is null while products are not
            // loaded or no such product is in the list, and that case is shown as a network error.
            val productToPay = payDialog.coinProductsData?.coinProducts?.firstOrNull { it.sevenPayGuide() }
            // Failure path: logs under TAG, shows network_err and reports a click-error event. The
            // dialog stays open, so the user can tap again once products load.
            if (productToPay == null) {
                AppLogger.instance.e(TAG, StringDecoder.decode("onP\$ayB%utt&onC'lic(k f)ail"))
                ToastUtils.showLongResource(R.string.network_err)
                AnalyticsReporter.reportPayAction(
                    StringDecoder.decode("pay\$_wi%ndo&w"),
                    StringDecoder.decode("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
                    payDialog.scene!!.name,
                    null, null, null,
                    StringDecoder.decode("err\$or_%pro&duc't_n(ull"),
                    null, null,
                    StringDecoder.decode("typ\$e_c%oin"),
                    null, null,
                    payDialog.sessionId,
                    null, null,
                    StringDecoder.decode("sev\$en_%gui&de_'pag(e"),
                    null, null, null, null, null, null, null, null,
                    16739768
                )
            } else {
                payDialog.requireContext()
                AccountRepository.getCurrentUserInfo()?.isPayPhoneCheckComplete()
                PayUtils.refreshPayable()
                // The origin is updated only for the NotEnoughGemsBannerByServer scene. With the
                // LiveGiftBag scene set in onViewCreated, this branch is skipped.
                if (payDialog.scene == EventScene.NotEnoughGemsBannerByServer) {
                    SceneFromHelper.updateFrom(StringDecoder.decode("cal\$len%d"))
                }
                payDialog.selectedProduct = productToPay
                // The coupon id comes from extraInfo, just as applyRequest reads it.
                val paymentParam = PaymentParamModel(
                    sessionId = payDialog.sessionId,
                    productId = payDialog.selectedProduct?.productId ?: StringDecoder.decode(""),
                    coinProducts = payDialog.coinProductsData,
                    scene = payDialog.scene,
                    source = StringDecoder.decode("sev\$en_%gui&de_'pag(e"),
                    couponId = payDialog.extraInfo.couponInfo?.couponId ?: StringDecoder.decode(""),
                )
                // startPay runs before closeDialog, while the fragment is still attached;
                // requireContext would throw once it is detached.
                payDialog.viewModel.startPay(payDialog.requireContext(), paymentParam)
                payDialog.closeDialog()
            }
            // Runs on both branches, so a failed tap also unlocks the button after 600 ms.
            button.postDelayed(ReenableBuyClickRunnable(button), 600L)
        }

        class ReenableBuyClickRunnable(val bView: View) : Runnable {
            override fun run() {
                bView.isClickable = true
            }
        }
    }

    /**
     * dismissAllowingStateLoss lets this run from a countdown tick or an event-bus callback even
     * after state has been saved. Each call reports a close event, so a successful buy reports a
     * click followed by a close.
     */
    fun closeDialog() {
        dismissAllowingStateLoss()
        AnalyticsReporter.reportPayAction(
            StringDecoder.decode("pay\$_wi%ndo&w"),
            StringDecoder.decode("pay\$_wi%ndo&w_c'los(e"),
            scene!!.name,
            null, null, null, null, null, null,
            StringDecoder.decode("typ\$e_c%oin"),
            null, null,
            sessionId,
            null, null,
            StringDecoder.decode("sev\$en_%gui&de_'pag(e"),
            null, null, null, null, null, null, null, null,
            16739832
        )
        // A hosting PayActivity is finished too, so it does not stay open once the dialog is gone.
        if (activity is PayActivity) activity?.finish()
    }

    companion object {
        /**
         * Used as the log tag in the buy listener's failure path.
         */
        @JvmField
        val TAG = StringDecoder.decode("xhs\$-") + PayGuideDialog::class.simpleName
    }
}
