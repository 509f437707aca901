/*
 * Starts a coin purchase from fields parsed by ParseProductJsonCoroutine, running on the main
 * dispatcher. When product data is present, it builds a PaymentParamModel, obtains a
 * PaymentHandler implementation through AppJoint and calls startPay with the activity. When data
 * is null, it shows a network error toast and logs the raw product string.
 */
package chat.beltevik.videocall.internal.activity.login

import androidx.appcompat.app.AppCompatActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineScope
import app.pay.PaymentHandler
import app.text.AppUtils
import app.text.ErrorLogger
import app.text.MessageFormatter
import app.util3.ToastUtils
import app.util3.UserConfigStore

class PurchaseCoinsCoroutine(
    private val data: CoinProductsData?,
    private val productData: String,
    private val payScene: String,
    private val payTagId: String,
    private val productId: String,
    private val productType: String,
    private val wType: String,
    private val activity: AppCompatActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (data != null) {
            // payScene is used twice: it is mapped to an EventScene here and also passed unchanged
            // as the model's last argument.
            val eventScene = EventScene.keyToScene(payScene)
            val rechargeActType = UserConfigStore.getRechargeActType()
            val paymentParamModel = PaymentParamModel(
                payTagId,
                productId,
                data,
                eventScene,
                null,
                0,
                productType,
                wType,
                rechargeActType,
                false,
                null,
                false,
                null,
                payScene
            )
            // If the AppJoint lookup returns null, an IllegalStateException is thrown. Inside
            // ParseProductJsonCoroutine, runCatching catches and logs it, so no payment starts.
            val paymentHandler = AppJoint.b5.b5(PaymentHandler::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.format(
                        "Nee\$d i%mpl& ",
                        StringBuilder(),
                        PaymentHandler::class.java,
                        " in\$ter%fac&e"
                    ).toString()
                )
            paymentHandler.startPay(activity, paymentParamModel)
            // Returning here limits the toast and log below to the case where data is null.
            return
        }
        ToastUtils.showShortResource(R.string.network_err)
        ErrorLogger.logMessage(
            StringBuilder().append(AppUtils.stripNoiseChars("dat\$a e%rro&r:")),
            productData,
            AppUtils.stripNoiseChars("Com\$Inf%oJs&Imp")
        )
    }
}
