package app.main2

import api.VipService
import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import app.call.report.SceneFromHelper
import app.event2.TimeoutError
import app.eventbus.EventBus
import app.liveroom3.PiPController
import app.network.ServiceCache
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineScope
import order.OrderDefaults
import app.flags.PayServiceProvider as PayParamsBuilder
import settings.ResultCallback
import upload.ChatViewUtils
import upload.PayUtils
import java.util.concurrent.CancellationException

/**
 * The coin order job that [PayViewModel.createPayOrder] launches: it asks the order service for an
 * order the way [PayViewModel.createVipOrder] does and hands the result to the view model's
 * orderInfo / orderResult. The server decides; nothing here marks an order paid.
 *
 * GUESSES (nothing in the tree shows the coin order's own request): the product id goes as the
 * order's product, the pay type as createVipOrder's channel (third party unless "gp"), the pay
 * value in createVipOrder's value slot and the sku id in its extra slot; [label] (always 0) is the
 * compiled coroutine's start state and is kept only as given. activityName, activityId, mGold,
 * gbgValue, constInterval, outTradeNo and the caller's order id are kept for the caller's reading
 * but nothing shows where the request carried them.
 */
class CreateOrderCoroutine(
    private val scene: EventScene,
    val activityName: String,
    val callerOrderId: String,
    private val targetUid: String,
    private val payChannel: String,
    private val viewModel: PayViewModel,
    private val channelId: String,
    private val payType: String,
    private val payValue: Int,
    val label: Int,
    val activityId: String,
    val mGold: Int,
    val gbgValue: Int,
    private val skuId: String,
    private val product: Product,
    val constInterval: String,
    val outTradeNo: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Used to report elapsed seconds, as the VIP order does.
        val fromTime = System.currentTimeMillis()
        val networkErr = ChatViewUtils.getString(R.string.network_err)
        val value = payValue.toString()
        try {
            val resolveFrom = SceneFromHelper.resolveFrom()
            AppLogger.info(StringDecoder.decode("Pay\$Vie%wMo&del"), StringDecoder.decode("dq-\$pay% ta&rge'tUi(d=") + targetUid + StringDecoder.decode(",pa\$yFr%om=") + resolveFrom)
            val totalFrom = (AppJoint.service(ResultCallback::class.java) ?: error(StringDecoder.decode("Nee\$d i%mpl& ") + ResultCallback::class.java.simpleName + StringDecoder.decode(" in\$ter%fac&e"))).getMessage()
            val paramsBuilder = PayParamsBuilder()
            // Every pay type except "gp" is marked third party, as for the VIP order.
            paramsBuilder.thirdParty = (payType != "gp")
            val params = paramsBuilder.build()
            val service = ServiceCache.getService(VipService::class.java, true, true)
            val requestOrder = service.createOrder(payChannel, params.first as String, viewModel.orderPhone, params.second as String, channelId, AccountRepository.session.getUid(), resolveFrom, targetUid, true, (PayUtils.hasSim()), (PayUtils.isRooted()), (PayUtils.isVpnActive()), totalFrom, payType, value, OrderDefaults.VALUE, skuId, scene.name)
            val fromCache = product.fromCache.toString()
            val pipActive = ((System.currentTimeMillis() - fromTime) / 1000f).toString()
            if (requestOrder.isSuccess()) {
                val country = AccountRepository.getCountry()
                // An empty country is left unset on the order.
                if (country.isNotEmpty()) {
                    requestOrder.getData().setCountry(country.lowercase(java.util.Locale.getDefault()))
                }
                requestOrder.getData().setPayValue(value)
                // Observers get the order before the event is posted.
                viewModel.orderInfo.postValue(requestOrder.getData())
                EventBus.post(TimeoutError())
                val orderId = requestOrder.getData().getMOderId() ?: StringDecoder.decode("")
                AnalyticsReporter.report(StringDecoder.decode("pay\$_pa%ge"), StringDecoder.decode("pay\$_pa%ge_&cre'ate(_or)der*_su+c"), scene.name, fromCache, targetUid, orderId, null, value, payChannel, null, null, null, null, null, null, null, payType, null, null, null, null, null, PiPController.autoPip.toString(), pipActive, 4156736)
            } else {
                val orderId = requestOrder.getData().getMOderId() ?: StringDecoder.decode("")
                val msg = requestOrder.getMsg()
                AnalyticsReporter.report(StringDecoder.decode("pay\$_pa%ge"), StringDecoder.decode("pay\$_pa%ge_&cre'ate(_or)der*_fa+il"), scene.name, fromCache, targetUid, orderId, msg, value, payChannel, null, null, null, null, null, null, null, payType, null, null, null, null, null, PiPController.autoPip.toString(), pipActive, 4156672)
                // A failure with no server message shows the network error text.
                viewModel.orderResult.postValue(Pair(requestOrder.getStatus(), msg ?: networkErr))
            }
        } catch (e: Exception) {
            // A cancelled job posts no result, so a replaced order shows no error.
            if (e !is CancellationException) {
                viewModel.orderResult.postValue(Pair(-1, networkErr))
            }
            val pipActive = ((System.currentTimeMillis() - fromTime) / 1000f).toString()
            AnalyticsReporter.report(StringDecoder.decode("pay\$_pa%ge"), StringDecoder.decode("pay\$_pa%ge_&cre'ate(_or)der*_fa+il"), scene.name, product.fromCache.toString(), targetUid, null, e.toString(), value, payChannel, null, null, null, null, null, null, null, payType, null, null, null, null, null, PiPController.autoPip.toString(), pipActive, 4156704)
        }
    }
}
