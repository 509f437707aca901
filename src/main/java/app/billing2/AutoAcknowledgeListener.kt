/*
 * Handles the acknowledgement result for one purchase and retries failed acknowledgements using a
 * counter shared on the manager. On response code 0 (the billing library's OK) it logs success,
 * clears manager.reconnectCount and passes a PurchaseRecord built from the purchase to
 * manager.syncPurchaseToServer. On any other code it calls manager.autoAcknowledge again while the
 * counter stays below 3. Once the counter reaches 3 it resets it, logs the failure and reports it
 * to every registered listener.
 */
package app.billing2

import app.billing2.Operation as AudioProfile

import app.billing.db.PurchaseRecord
import app.core.Logger
import app.pay.secure.PayAnalytics
import app.text.StringDecoder
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class AutoAcknowledgeListener(
    private val manager: BillingManager,
    private val purchase: Purchase,
    private val uid: String
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            0 -> {
                Logger.debug(BillingManager.TAG, StringDecoder.decode("aut\$o a%ckn&owl'edg(e p)urc*has+e s,uc."))
                PayAnalytics.AnalyticsEvents.logPurchase(
                    manager.userId,
                    manager.gamePayMid,
                    StringDecoder.decode("bil\$lin%g_a&uto'_ac(kno)wle*dge+_su,c"),
                    null,
                    purchase.n()[0],
                    purchase.purchaseToken,
                    manager.getSkuType(purchase.n()[0]),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                // Clearing the counter means a later failed acknowledgement starts counting from
                // zero.
                manager.reconnectCount = 0
                // The record pairs the purchase token with the first entry of purchase.n() and the
                // manager's userId.
                val purchaseRecord = PurchaseRecord(
                    purchase.purchaseToken,
                    purchase.n()[0],
                    manager.userId,
                    StringDecoder.decode("")
                )
                manager.syncPurchaseToServer(purchaseRecord, uid, purchase)
            }
            else -> {
                // Worked example from 0: the first failure makes it 1 and retries, the second
                // makes it 2 and retries, and the third makes it 3 and reaches the failure report.
                manager.reconnectCount++
                // Retry the acknowledgement until three attempts have been made
                if (manager.reconnectCount < 3) {
                    manager.autoAcknowledge(purchase, uid)
                    // Returning skips the failure report, because the new acknowledgement's own
                    // callback decides the outcome.
                    return
                }
                // Reset before reporting so the next acknowledgement gets its full set of retries.
                manager.reconnectCount = 0
                Logger.debug(BillingManager.TAG, "auto acknowledge fail. code: $responseCode msg: ${billingResult.debugMessage}")
                PayAnalytics.AnalyticsEvents.logPurchase(
                    manager.userId,
                    manager.gamePayMid,
                    StringDecoder.decode("bil\$lin%g_a&uto'_ac(kno)wle*dge+_fa,il"),
                    null,
                    purchase.n()[0],
                    purchase.purchaseToken,
                    manager.getSkuType(purchase.n()[0]),
                    billingResult.responseCode.toString(),
                    billingResult.debugMessage
                )
                // The lock keeps changes to listeners made under the same lock from interleaving
                // with this loop; the last argument is true only for a listener whose tag equals
                // uid.
                synchronized(manager.listeners) {
                    val iterator = manager.listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        listener.onErrorReported(
                            AudioProfile.ACKNOWLEDGE,
                            "auto acknowledge fail. code: ${billingResult.responseCode} msg: ${billingResult.debugMessage}",
                            uid == listener.tag
                        )
                    }
                }
            }
        }
    }
}
