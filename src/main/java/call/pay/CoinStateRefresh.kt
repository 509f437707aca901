package call.pay

import app.call.pay.BalanceCoroutine
import app.call.pay.PayEventViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * BalanceCoroutine's work as the suspend call the call pay window makes: the balance is refreshed
 * and handed to the view model's coin update, which publishes it through coinsData.
 */
suspend fun PayEventViewModel.refreshCoinState() {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        BalanceCoroutine(this, null).invoke(null, continuation)
    }
}
