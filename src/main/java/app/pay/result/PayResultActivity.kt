/*
 * Shows the outcome of a payment whose PayParam arrives in the intent, then finds out whether the
 * order was paid. onInitViews stores that param, shows the amount, sends a show report, wires the
 * buttons and starts queryPayStatus. queryPayStatus sends a VIP or coin order query and binds its
 * result to handlers that receive this activity. The companion's showPayStatus draws the final
 * state, and pollPayResult re-runs a poll step until a retry limit is reached. releaseResources
 * reads paySucceeded and payParam to refresh the account, post a GiftFlag and send the success or
 * leave-page reports.
 */
package app.pay.result

import analytics.params.FormatHelper
import analytics.sender.EventSender
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import api.ChatApi
import api.ChatApi as ContentApi
import app.account3.Session
import app.analytics.EventLogger
import app.pay.ui.PayPageReporter as AnalyticsReporter
import app.click2.ClickHandler
import app.click2.CoinPayResultHandler
import app.click2.PayCancelCallback
import app.click2.PayCancelErrorHandler
import app.click2.PayCloseHandler
import app.click2.PayClickListener
import app.click2.PayFinishClickListener
import app.click2.PayPendingHandler
import app.click2.PayStatusPoller as PayPollAction
import app.click2.VipOrderResultHandler
import androidx.core.content.ContextCompat as ColorCompat
import app.event2.GiftFlag
import app.event2.HeartbeatResponse
import app.eventbus.EventBus
import app.galvivia.PayReporter
import app.widget.FontHelper as LiveRoomState
import app.log.Logger
import app.network.ServiceCache
import app.pay.PaymentHandler
import app.text.StringUtils
import app.ui2.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.controller.PayParam
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.ImageUtils as CodecResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lifecycle.RequestChain
import java.util.concurrent.atomic.AtomicBoolean

class PayResultActivity : BaseActivity() {

    /**
     * The lateinit views are assigned only in onInitViews, so showPayStatus throws if it runs
     * before that.
     */
    private lateinit var tvPayAmount: TextView
    private lateinit var conPayResult: ConstraintLayout
    private lateinit var tvReturn: TextView
    private lateinit var tvRefresh: TextView
    private lateinit var tvPayStatus: TextView
    private lateinit var lnProgress: LinearLayout

    override fun initLayout() {

    }

    /**
     * Stays false unless other code sets it. On release it picks between the success reports and
     * the payment-info refresh, and it is also sent in GiftFlag.
     */
    var paySucceeded = false

    /**
     * 支付参数
     */
    var payParam = PayParam()

    /**
     * The paid order's values under the names the Java close handlers (app.click2 PayClickListener,
     * PayFinishClickListener) report them by; each reads the current payParam.
     */
    @JvmField
    val payInfo = PayResultInfo()

    /**
     * Each getter reads payParam when it is called, not when the class is built. After onInitViews
     * replaces payParam, the getters return the received order's values.
     */
    inner class PayResultInfo {
        fun getOrderId(): String = payParam.orderId
        fun getPayType(): EventScene = payParam.payScene
        fun getGoodsId(): String = payParam.productId
        /** The price and currency the success report sends (oriPrice in USD). */
        fun getPrice(): String = payParam.oriPrice
        fun getCurrency(): String = StringUtils.decode("USD")
        // GUESS: the report's source is the order's business source (bizSource, the product type).
        fun getSource(): String = payParam.bizSource()
    }

    /**
     * Counts calls to pollPayResult. It is incremented before the limit check, so the first call
     * makes it 1.
     */
    private var retryCount = 0
    private val maxRetries = 12
    /**
     * Five seconds, which is 5 * 1000 = 5000 ms.
     */
    val pollIntervalMillis = 5 * 1000L
    val pollingActive = AtomicBoolean(false)

    /** The poll interval and the status query under the names the poll step and the refresh button use. */
    @JvmField val closeDelayMillis: Long = pollIntervalMillis

    /**
     * Does nothing of its own and simply sends the order query again.
     */
    fun closePage() = queryPayStatus()

    override fun getLayoutRes(): Int = R.layout.layout_pay_result

    override fun onInitViews() {
        conPayResult = rootView.findViewById(R.id.con_pay_result)
        tvPayAmount = rootView.findViewById(R.id.tv_pay_amount)
        tvReturn = rootView.findViewById(R.id.tv_return)
        tvRefresh = rootView.findViewById(R.id.tv_refresh)
        rootView.findViewById<FrameLayout>(R.id.fr_pay_status)
        tvPayStatus = rootView.findViewById(R.id.tv_pay_status)
        lnProgress = rootView.findViewById(R.id.ln_progress)
        // If this extra is missing, payParam keeps its default value. No amount, listeners, show
        // report or status query are set up, and only the PaymentHandler lookup below runs.
        val parcelableExtra = intent.extras?.getParcelable<PayParam?>(StringUtils.decode("key\$_pa%y_p&ara'm"))
        if (parcelableExtra != null) {
            Logger.log(
                StringUtils.decode("Pay\$Res%ult&Con'tro(lle)r"),
                StringUtils.decode("res\$ult% pa&ge,'pay(Sce)ne=") + parcelableExtra.payScene
            )
            this.payParam = parcelableExtra
            tvPayAmount.text = parcelableExtra.amount
            val extras = payParam
            val payTagId = extras.payTagId
            val walletType = extras.walletType
            val productId = extras.productId
            // Sends the page-show report once, when a param was received. payTagId is sent as the
            // fail type.
            AnalyticsReporter.report(
                event = StringUtils.decode("pay\$_re%sul&t"),
                action = StringUtils.decode("pay\$_re%sul&t_s'how"),
                productId = productId,
                payFailType = payTagId,
                walletType = walletType
            )
            conPayResult.setOnClickListener(ClickHandler(0))
            tvReturn.setOnClickListener(PayFinishClickListener(tvReturn, this))
            tvRefresh.setOnClickListener(PayClickListener(tvRefresh, this))
            // Runs only after payParam has been replaced, so the query uses the received order id.
            queryPayStatus()
        }
        // Runs whether or not the extra was present. It throws IllegalStateException when AppJoint
        // has no PaymentHandler registered, so the page cannot open without one.
        val paymentHandler = AppJoint.service(PaymentHandler::class.java)
            ?: throw IllegalStateException("Nee\$d i%mpl& " + PaymentHandler::class.java + " in\$ter%fac&e")
        paymentHandler.attach(this)
    }

    fun queryPayStatus() {
        // Only the exact value "type_vip" takes the VIP query. Every other productType, including
        // "type_coin", queries the coin order.
        if (this.payParam.productType == "type_vip") {
            val queryVipOrder = oq.bz(
                ServiceCache.getService(
                    ContentApi::class.java, true,
                    true
                )
                    .queryVipOrder(this.payParam.orderId)
            )
            // A VIP answer goes to VipOrderResultHandler, and a VIP failure goes to
            // PayCloseHandler. A coin failure goes to PayPendingHandler instead.
            queryVipOrder.success.bind(
                null, VipOrderResultHandler(this)
            )
            queryVipOrder.error.bind(
                null,
                PayCloseHandler(this)
            )
            // Subscribing in the lifecycle coroutine scope cancels the request when the activity
            // is destroyed.
            RequestChain.subscribe(
                req = queryVipOrder,
                scope = this.lifecycle.coroutineScope
            )
            // The return stops a VIP order from also being queried as a coin order.
            return
        }
        val queryCoinOrder = oq.bz(
            ServiceCache.getService(
                ContentApi::class.java, true,
                true
            ).queryCoinOrder(this.payParam.orderId)
        )
        queryCoinOrder.success.bind(
            null, CoinPayResultHandler(this)
        )
        queryCoinOrder.error.bind(
            null,
            PayPendingHandler(this)
        )
        RequestChain.subscribe(
            req = queryCoinOrder,
            scope = this.lifecycle.coroutineScope
        )
    }

    override fun releaseResources() {
        super.releaseResources()
        Logger.log(StringUtils.decode("Pay\$Res%ult&Con'tro(lle)r"), StringUtils.decode("pay\$ re%sul&t d'est(roy"))
        // GlobalScope is used so the account refresh is not cancelled along with the activity's
        // lifecycle scope.
        GlobalScope.launch {
            Session.AccountRepository.refreshAccount()
        }
        EventBus.post(
            GiftFlag(
                if (this.payParam.productType == "type_coin") HeartbeatResponse.Coin else HeartbeatResponse.Vip,
                this.paySucceeded
            )
        )
        // Runs only after a successful payment whose product id contains the decoded marker. It
        // stores, under the first-pay key, the result of comparing the decoded string with "0".
        if (this.paySucceeded && payParam.productId.contains(StringUtils.decode("onc\$e"), false)) {
            Session.AccountRepository.preferences.edit().put(
                StringUtils.decode("key\$_ha%s_f&irs't_p(ay"), StringUtils.decode("1") == "0"
            )
        }
        if (this.paySucceeded) {
            // On success this reports the charge with oriPrice and posts true to activeCount.
            val gsAvailable = Session.AccountRepository.preferences
            PayReporter.reportGemChargeSuccess(payParam.oriPrice)
            gsAvailable.activeCount.post(true)

            // Some scenes only count as "inside" while the user is in a live room
            val productName = when (payParam.payScene) {
                EventScene.LiveRoomPay,
                EventScene.LiveRoomVideo,
                EventScene.LiveGiftBag,
                EventScene.PartyPartOpen -> StringUtils.decode("ins\$ide")
                EventScene.InfoVideo,
                EventScene.ChatVideo,
                EventScene.LiveRoomSendGift,
                EventScene.Web -> if (LiveRoomState.isInLiveRoom()) StringUtils.decode("ins\$ide") else StringUtils.decode("out\$sid%e")
                else -> StringUtils.decode("out\$sid%e")
            }
            // The success event carries the scene-derived value with the product id, the original
            // price with the currency, and the scene name. It is sent with false as the second
            // argument.
            EventLogger(StringUtils.decode("pay\$_re%sul&t_s'ucc(ess")).apply {
                FormatHelper.putTwoTranslated("fro\$m", this, productName, "pro\$duc%t_i&d", payParam.productId)
                FormatHelper.putTwoTranslated("pri\$ce", this, payParam.oriPrice, "cur\$ren%cy", StringUtils.decode("USD"))
                putParam(StringUtils.decode("pay\$_sc%ene"), payParam.payScene.name)
                EventSender.send(this, false)
            }

        } else {
            // Runs only when paySucceeded is false. Both its success and its error go to fixed
            // handlers that are not given this activity.
            val refreshPaymentInfo = oq.bz(
                ServiceCache.getService(
                    ChatApi::class.java, true,
                    true
                ).refreshPaymentInfo()
            )
            refreshPaymentInfo.success.bind(
                null, PayCancelCallback
            )
            refreshPaymentInfo.error.bind(
                null,
                PayCancelErrorHandler
            )
            RequestChain.subscribe(
                req = refreshPaymentInfo,
                scope = this.lifecycle.coroutineScope
            )
        }
        val extras = this.payParam
        // Sent on every release, whether or not the payment succeeded. paySucceeded is converted
        // to the string "true" or "false".
        AnalyticsReporter.report(
            event = StringUtils.decode("pay\$_re%sul&t"),
            action = StringUtils.decode("pay\$_re%sul&t_l'eav(e_p)age"),
            productId = extras.productId,
            productType = extras.productType,
            success = paySucceeded.toString(),
            payFailType = extras.payTagId,
            orderId = extras.orderId,
            walletType = extras.walletType,
            targetUid = extras.targetUid,
            payScene = extras.payScene.name
        )
    }

    companion object {

        const val RESULT_PENDING = 0

        /**
         * Hides the refresh button but keeps its space (INVISIBLE), removes the progress row
         * (GONE) and shows the status text. A failure gets black text and the fail icon, and a
         * success gets green text and the success icon. If getDrawable returns null, the text's
         * existing compound drawables are left unchanged.
         */
        fun showPayStatus(payResultController: PayResultActivity, paySucceeded:  Boolean) {
            payResultController.tvRefresh.visibility = View.INVISIBLE
            payResultController.lnProgress.visibility = View.GONE
            payResultController.tvPayStatus.visibility = View.VISIBLE
            if (!paySucceeded) {
                payResultController.tvPayStatus.text = payResultController.getString(R.string.pay_pay_failed)
                payResultController.tvPayStatus.setTextColor(ColorCompat.getColor(payResultController, R.color.black))
                val drawable = CodecResult.getDrawable(payResultController, R.mipmap.ic_pay_result_fail)
                if (drawable != null) {
                    payResultController.tvPayStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        drawable,
                        null,
                        null
                    )
                }
            } else {
                payResultController.tvPayStatus.text = payResultController.getString(R.string.pay_pay_success)
                payResultController.tvPayStatus.setTextColor(
                    ColorCompat.getColor(
                        payResultController,
                        R.color.color_1ccb50
                    )
                )
                val drawable2 = CodecResult.getDrawable(payResultController, R.mipmap.ic_pay_result_success)
                if (drawable2 != null) {
                    payResultController.tvPayStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        drawable2,
                        null,
                        null
                    )
                }
            }
        }

        /**
         * With maxRetries at 12, the calls that raise retryCount to 1 through 11 each launch one
         * poll step, which is 11 polls in all. The 12th call only sends the over-times report.
         */
        fun pollPayResult(payResultController: PayResultActivity) {
            payResultController.retryCount++
            if (payResultController.retryCount < payResultController.maxRetries) {
                // Each poll step runs in the lifecycle coroutine scope, so pending polls stop when
                // the activity is destroyed.
                payResultController.lifecycle.coroutineScope.launch(
                    block = PayPollAction(payResultController) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            } else {
                val extras = payResultController.payParam
                // Once the limit is reached, no further poll is scheduled. This branch sends a
                // report and leaves the status views unchanged.
                AnalyticsReporter.report(
                    event = StringUtils.decode("pay\$_re%sul&t"),
                    action = StringUtils.decode("pay\$_re%sul&t_o'ver(_ti)mes"),
                    productId = extras.productId,
                    payFailType = extras.payTagId,
                    walletType = extras.walletType,
                    productType = extras.productType,
                    targetUid = extras.targetUid,
                    orderId = extras.orderId,
                    payScene = extras.payScene.name
                )
            }
        }
    }
}
