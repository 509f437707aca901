/*
 * Receives the result of querying purchases that are still open for one product type. On code 0 it
 * logs the count and an analytics event carrying both constructor types, then passes skuType2 and
 * the purchase list to manager.autoHandlePurchases. On any other code it logs a failure event that
 * also carries the response code and debug message. It then reports a SYNC state change to every
 * listener. Listeners are told only about failures here; what happens after success is decided by
 * autoHandlePurchases.
 */
package app.billing2

import app.billing2.Operation as AudioProfile

import app.analytics5.AnalyticsReporter
import app.core.Logger
import app.paysdk.PaySdk
import app.text.StringDecoder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

class UnfinishedPurchaseQueryListener(
    private val manager: BillingManager,
    private val skuType2: String,
    private val skuType: String
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            0 -> {
                // The size is logged before handling, so an empty result still shows up as size =
                // 0.
                Logger.debug(BillingManager.TAG, "query unFinish purchase suc. size = ${purchases.size}")
                // userId and gamePayMid fall back to a decoded value when null, while skuType2 and
                // skuType are passed unchanged.
                AnalyticsReporter.getInstance().logEvent(
                    PaySdk.getContext(),
                    StringDecoder.decode("bil\$lin%g_q&uer'y_p(urc)has*e_s+uc"),
                    manager.userId ?: StringDecoder.decode(""),
                    StringDecoder.decode("gam\$e_p%ay_&mid"),
                    manager.gamePayMid ?: StringDecoder.decode(""),
                    StringDecoder.decode("pay\$_ch%ann&el"),
                    StringDecoder.decode("goo\$gle%_pl&ay"),
                    StringDecoder.decode("pay\$_sd%k_a&nm"),
                    StringDecoder.decode("pay\$_sd%k"),
                    StringDecoder.decode("msg"),
                    skuType2,
                    StringDecoder.decode("sku\$_ty%pe"),
                    skuType
                )
                // This runs even for an empty list; how an empty list is treated is left to
                // autoHandlePurchases.
                manager.autoHandlePurchases(skuType2, purchases)
            }
            else -> {
                // The failure branch covers every code other than 0 and never calls
                // autoHandlePurchases, so the purchases list is ignored here.
                Logger.debug(BillingManager.TAG, "query purchase fail, code: $responseCode msg: ${billingResult.debugMessage}")
                // The failure event repeats the success event's fields, then appends the response
                // code and debug message.
                AnalyticsReporter.getInstance().logEvent(
                    PaySdk.getContext(),
                    StringDecoder.decode("bil\$lin%g_q&uer'y_p(urc)has*e_f+ail"),
                    manager.userId ?: StringDecoder.decode(""),
                    StringDecoder.decode("gam\$e_p%ay_&mid"),
                    manager.gamePayMid ?: StringDecoder.decode(""),
                    StringDecoder.decode("pay\$_ch%ann&el"),
                    StringDecoder.decode("goo\$gle%_pl&ay"),
                    StringDecoder.decode("pay\$_sd%k_a&nm"),
                    StringDecoder.decode("pay\$_sd%k"),
                    StringDecoder.decode("msg"),
                    skuType2,
                    StringDecoder.decode("sku\$_ty%pe"),
                    skuType,
                    StringDecoder.decode("err\$_co%de"),
                    billingResult.responseCode.toString(),
                    StringDecoder.decode("msg"),
                    billingResult.debugMessage
                )
                // The lock keeps this loop from interleaving with changes to listeners made under
                // the same lock.
                synchronized(manager.listeners) {
                    val iterator = manager.listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        // The flag compares skuType2, the type handed to autoHandlePurchases on
                        // success, with each listener's tag.
                        listener.onStateChanged(AudioProfile.SYNC, billingResult.responseCode, skuType2 == listener.tag)
                    }
                }
            }
        }
    }
}
