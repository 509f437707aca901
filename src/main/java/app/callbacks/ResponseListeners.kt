package app.callbacks

import app.billing2.BillingManager
import app.core.Logger
import app.pay.secure.PayAnalytics
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase

/**
 * The result of BillingManager.consumePurchase (the callback kind 4 its caller builds; no other
 * kind is built). The purchase leaves consumingPurchases; a consumed purchase is sent to the
 * server; a failure retries the consume, with manager.reconnectCount as the shared attempt counter,
 * and after the third failure is reported through notifyError with code 6.
 */
class ResponseListeners(
    private val kind: Int,
    private val manager: BillingManager,
    private val purchase: Purchase
) : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String?) {
        manager.consumingPurchases.remove(purchase)
        val productId = purchase.n()[0]
        if (billingResult.b5 == 0) {
            Logger.debug(BillingManager.logTag, "consume purchase suc.")
            PayAnalytics.instance.reportPurchaseEvent(
                manager.userId, manager.gamePayMid, "billing_consume_suc", manager.account,
                productId, purchase.bs(), manager.getSkuType(productId), "", ""
            )
            manager.reconnectCount = 0
            manager.sendPurchaseToServer(purchase)
            return
        }
        manager.reconnectCount++
        if (manager.reconnectCount < 3) {
            Logger.logError(BillingManager.logTag, "consuming fail and retry, code: ${billingResult.b5} msg: ${billingResult.n}")
            manager.consumePurchase(purchase)
            return
        }
        manager.reconnectCount = 0
        Logger.logError(BillingManager.logTag, "consuming fail, code: ${billingResult.b5} msg: ${billingResult.n}")
        PayAnalytics.instance.reportPurchaseEvent(
            manager.userId, manager.gamePayMid, "billing_consume_fail", manager.account,
            productId, purchase.bs(), manager.getSkuType(productId), billingResult.b5.toString(), billingResult.n
        )
        manager.notifyError(6, "consuming fail, code: ${billingResult.b5} msg: ${billingResult.n}")
    }
}
