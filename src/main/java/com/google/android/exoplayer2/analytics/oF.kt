package com.google.android.exoplayer2.analytics

import app.billing.db.PurchaseRecord
import app.billing2.BillingManager
import app.billing2.Operation
import app.core.Logger
import app.pay.secure.PayAnalytics
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase

/**
 * The result of BillingManager.autoConsume, under the name and package its caller gives it. The
 * purchase leaves consumingPurchases; a consumed purchase is synced to the server for the token
 * (the caller's activity tag); a failure retries the consume, with manager.reconnectCount as the
 * shared attempt counter, and after the third failure every listener hears a CONSUME failure,
 * flagged for the one whose tag is the token.
 */
class oF(
    private val manager: BillingManager,
    private val purchase: Purchase,
    private val token: String
) : ConsumeResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String?) {
        manager.consumingPurchases.remove(purchase)
        val productId = purchase.n()[0]
        if (billingResult.b5 == 0) {
            Logger.debug(BillingManager.logTag, "auto consume purchase suc.")
            PayAnalytics.instance.reportPurchaseEvent(
                manager.userId, manager.gamePayMid, "billing_auto_consume_suc", null,
                productId, purchase.bs(), manager.getSkuType(productId), "", ""
            )
            manager.reconnectCount = 0
            manager.syncPurchaseToServer(PurchaseRecord(purchase.bs(), productId, manager.userId, ""), token, purchase)
            return
        }
        manager.reconnectCount++
        if (manager.reconnectCount < 3) {
            manager.autoConsume(purchase, token)
            return
        }
        manager.reconnectCount = 0
        val message = "auto consume fail. code: ${billingResult.b5} msg: ${billingResult.n}"
        Logger.debug(BillingManager.logTag, message)
        PayAnalytics.instance.reportPurchaseEvent(
            manager.userId, manager.gamePayMid, "billing_auto_consume_fail", null,
            productId, purchase.bs(), manager.getSkuType(productId), billingResult.b5.toString(), billingResult.n
        )
        synchronized(manager.listeners) {
            for (listener in manager.listeners) {
                listener.onOperationFailed(Operation.CONSUME, message, token == listener.activityTag)
            }
        }
    }
}
