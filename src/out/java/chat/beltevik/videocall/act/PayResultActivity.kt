/*
 * Shows the outcome of a payment and confirms it by polling the server for the order carried in
 * the launching intent. initViews reads the PayParam, wires the buttons and starts queryPayStatus.
 * Each failed or empty query goes through checkRetry, which schedules another query after a delay
 * until the retry cap is reached. A non-null response sets paySuccess and switches the screen to
 * the success state via showResult. When the page is destroyed, onPageDestroy uses paySuccess and
 * payParam to notify the rest of the app, update stored pay flags and report analytics; paySuccess
 * is only ever set to true, so one confirmed query decides the final result.
 */
package chat.beltevik.videocall.act

import android.view.View
import androidx.lifecycle.coroutineScope
import api.PayApi
import api.UserApi
import app.StringDecoder
import base.BaseActivity
import app.eventbus.AppEventBus
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.controller.PayParam
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.ImageUtils as DrawableUtils
import compat.ColorCompat
import databinding.PayResultBinding
import event.PayType
import event.PayTypeEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.sp_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.AppLogger
import net.ServiceCreator
import request.ApiCalls
import service.PayResultHandler
import store.PayStore
import track.PurchaseTracker
import util.AppUtils

class PayResultActivity : BaseActivity() {

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Shared by every query chain, including ones started from the confirm button, so all of them
     * together stop after maxRetries failures.
     */
    private var retryCount = 0
    /**
     * With 12 attempts and 5000 ms between them, polling stops at the twelfth failed query, after
     * about 55 seconds of waiting following the first one.
     */
    private val maxRetries = 12
    private val retryDelayMillis = 5000L
    private val TAG = StringDecoder.decode("Pay\$Res%ult&Con'tro(lle)r")

    private var payParam = PayParam()
    private var binding: PayResultBinding? = null
    private val resultHandled = AtomicBoolean(false)
    private var paySuccess = false

    override fun getLayoutId(): Int {
        return R.layout.l_n
    }

    override fun onHandleBack() {}

    override fun initViews() {
        val view = getContentRoot()
        binding = PayResultBinding.bind(view)
        // A missing or mistyped extra yields null; then no text, listeners or query are set up and
        // payParam keeps its default values.
        val param = intent.extras?.getParcelable<PayParam>(StringDecoder.decode("key\$_pa%y_p&ara'm")) as? PayParam

        if (param != null) {
            AppLogger.log(TAG, StringDecoder.decode("res\$ult% pa&ge,'pay(Sce)ne=") + param.scene)

            payParam = param
            binding!!.descriptionText.text = param.description
            AppUtils.reportEvent(
                biPagePath = StringDecoder.decode("pay\$_re%sul&t"),
                biEvent = StringDecoder.decode("pay\$_re%sul&t_s'how"),
                productId = payParam.productId,
                productStatus = payParam.productStatus,
                productPrice = payParam.productPrice,
            )

            binding!!.closeButton.setOnClickListener { finish() }
            // Starts a fresh query and shows the failure state at once; a later non-null response
            // replaces it with the success state.
            binding!!.confirmButton.setOnClickListener {
                queryPayStatus()
                showResult(false)
            }
            binding!!.pendingButton.setOnClickListener {
                AppJoint.instance.service(PayResultHandler::class.java)?.attach(this)
            }
            queryPayStatus()
        }

        // Runs whether or not a PayParam arrived; the page throws IllegalStateException when no
        // PayResultHandler implementation is registered.
        val handler = AppJoint.instance.service(PayResultHandler::class.java)
            ?: throw IllegalStateException("Need impl " + PayResultHandler::class.java.name + " interface")
        handler.attach(this)
    }

    //主动去调查询支付接口
    fun queryPayStatus() {
        // Only the exact value "type_vip" queries the VIP order endpoint; every other pay type,
        // including the default one, is checked as a coin order.
        if (payParam.payType == "type_vip") {
            val call = AppUtils.toApiCall(
                ServiceCreator.create(PayApi::class.java, true, true).queryVipOrder(payParam.orderId)
            )
            // Any non-null body counts as a paid order; a null body is handled like an error and
            // goes to checkRetry.
            call.onSuccess.set(null) { data ->
                if (data != null) {
                    paySuccess = true
                    showResult(true)
                } else {
                    checkRetry()
                }
            }
            call.onError.set(null) { checkRetry() }
            // Launched in the lifecycle scope, so the request is cancelled together with the
            // activity.
            ApiCalls.launch(call, lifecycle.coroutineScope)
        } else {
            val call = AppUtils.toApiCall(
                ServiceCreator.create(PayApi::class.java, true, true).queryCoinOrder(payParam.orderId)
            )
            call.onSuccess.set(null) { data ->
                if (data != null) {
                    paySuccess = true
                    showResult(true)
                } else {
                    checkRetry()
                }
            }
            call.onError.set(null) { checkRetry() }
            ApiCalls.launch(call, lifecycle.coroutineScope)
        }
    }

    // 超过最大次数后上报超时，否则稍后重新查询
    private fun checkRetry() {
        // Incremented before the check, so the count equals failed queries so far; on the 12th
        // failure it reaches 12 and the timeout event is sent instead of another query.
        retryCount++
        if (retryCount >= maxRetries) {
            AppUtils.reportEvent(
                biPagePath = StringDecoder.decode("pay\$_re%sul&t"),
                biEvent = StringDecoder.decode("pay\$_re%sul&t_o'ver(_ti)mes"),
                scene = payParam.scene.name,
                payStatus = payParam.payStatus,
                orderId = payParam.orderId,
                productId = payParam.productId,
                payType = payParam.payType,
                productStatus = payParam.productStatus,
                productPrice = payParam.productPrice,
            )
        } else {
            // The delay runs in the lifecycle scope, so a pending retry is dropped if the page is
            // destroyed during the wait.
            lifecycle.coroutineScope.launch {
                delay(retryDelayMillis)
                queryPayStatus()
            }
        }
    }

    private fun showResult(isSuccess: Boolean) {
        val viewBinding = binding!!
        // INVISIBLE keeps the button's space in the layout, while the loading view is removed
        // entirely with GONE.
        viewBinding.pendingButton.visibility = View.INVISIBLE
        viewBinding.loadingView.visibility = View.GONE
        viewBinding.resultText.visibility = View.VISIBLE
        if (!isSuccess) {
            viewBinding.resultText.text = this.getString(R.string.qjw)
            viewBinding.resultText.setTextColor(ColorCompat.getColor(this, R.color.cj1))
            // The icon is placed above the text; if the drawable lookup returns null, whatever
            // icon was set before stays.
            DrawableUtils.getDrawable(this, R.mipmap.lzt)
                ?.let {
                    viewBinding.resultText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, it, null, null)
                }
        } else {
            viewBinding.resultText.text = this.getString(R.string.qjv)
            viewBinding.resultText.setTextColor(ColorCompat.getColor(this, R.color.co6))
            DrawableUtils.getDrawable(this, R.mipmap.lzw)
                ?.let {
                    viewBinding.resultText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, it, null, null)
                }
        }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        AppLogger.log(TAG, StringDecoder.decode("pay\$ re%sul&t d'est(roy"))

        // Runs in GlobalScope, so the sync is not cancelled along with this activity's lifecycle.
        GlobalScope.launch {
            PayStore.syncPayState()
        }
        AppEventBus.post(
            PayTypeEvent(
                if (payParam.payType == "type_coin") PayType.Coin else PayType.Vip,
                paySuccess
            )
        )
        PayStore.onPayResult(paySuccess)

        // equals with ignoreCase set to false is a case-sensitive match on the product id, and the
        // flag is written only after a successful payment.
        if (paySuccess && payParam.productId.equals(StringDecoder.decode("onc\$e"), false)) {
            PayStore.storage.setBoolean(
                StringDecoder.decode("key\$_ha%s_f&irs't_p(ay"),
                StringDecoder.decode("1") == "0"
            )
        }
        if (paySuccess) {
            PurchaseTracker.logPurchase(payParam.payAmount)
            PayStore.storage.setBoolean(StringDecoder.decode("key\$_is%_re&pur'cha(se_)use*r"), true)
            val scene = payParam.scene
            // The first four scenes always report the inside placement, the next four depend on
            // sp_2.Fr(), and every remaining scene reports outside.
            val placement = when (scene) {
                EventScene.LiveRoomPay,
                EventScene.LiveRoomVideo,
                EventScene.LiveGiftBag,
                EventScene.PartyPartOpen ->
                    StringDecoder.decode("ins\$ide")

                EventScene.InfoVideo,
                EventScene.ChatVideo,
                EventScene.LiveRoomSendGift,
                EventScene.Web ->
                    if (sp_2.Fr()) StringDecoder.decode("ins\$ide") else StringDecoder.decode("out\$sid%e")

                else -> StringDecoder.decode("out\$sid%e")
            }
            AppUtils.reportPurchase(
                placement,
                payParam.productId,
                payParam.payAmount,
                StringDecoder.decode("USD"),
                scene.name
            )
        } else {
            // After a failed or unconfirmed payment the user info is requested and the response or
            // error is only logged.
            val call = AppUtils.toApiCall(
                ServiceCreator.create(UserApi::class.java, true, true).getUserInfo()
            )
            call.onSuccess.set(null) { data -> AppLogger.log(TAG, "user info: $data") }
            call.onError.set(null) { AppLogger.log(TAG, "user info error") }
            ApiCalls.launch(call, lifecycle.coroutineScope)
        }
        // Sent on every exit, with payResult as the string "true" or "false".
        AppUtils.reportEvent(
            biPagePath = StringDecoder.decode("pay\$_re%sul&t"),
            biEvent = StringDecoder.decode("pay\$_re%sul&t_l'eav(e_p)age"),
            scene = payParam.scene.name,
            payStatus = payParam.payStatus,
            orderId = payParam.orderId,
            payResult = paySuccess.toString(),
            productId = payParam.productId,
            payType = payParam.payType,
            productStatus = payParam.productStatus,
            productPrice = payParam.productPrice,
        )
    }

}
