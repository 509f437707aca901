/*
 * Receives the result of a product details query and fans it out to the manager's listeners. Code
 * 0 logs success, records an analytics event holding the list's text form, and hands the list to
 * every listener through onProductsUpdated. Any other code logs a failure event with the code and
 * debug message, then reports a QUERY state change to every listener. Listeners receive products
 * only on success and a state change only on failure.
 */
package app.billing2

import app.billing2.Operation as AudioProfile

import app.analytics5.AnalyticsReporter
import app.core.Logger
import app.paysdk.PaySdk
import app.text.StringDecoder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

class QueryDetailsListener(
    private val manager: BillingManager,
    private val skuType: String,
    private val uid: String?
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: ArrayList<SkuDetails>) {
        val responseCode = billingResult.responseCode
        when (responseCode) {
            // Code 0 is the billing library's OK; every other code takes the failure branch.
            0 -> {
                Logger.debug(BillingManager.TAG, StringDecoder.decode("que\$ry %sku& de'tai(ls )suc*."))
                // A null userId or gamePayMid is swapped for a decoded fallback, so logEvent never
                // gets null for them.
                AnalyticsReporter.getInstance().logEvent(
                    PaySdk.getContext(),
                    StringDecoder.decode("bil\$lin%g_q&uer'y_s(ku_)suc"),
                    manager.userId ?: StringDecoder.decode(""),
                    StringDecoder.decode("gam\$e_p%ay_&mid"),
                    manager.gamePayMid ?: StringDecoder.decode(""),
                    StringDecoder.decode("pay\$_ch%ann&el"),
                    StringDecoder.decode("goo\$gle%_pl&ay"),
                    StringDecoder.decode("pay\$_sd%k_a&nm"),
                    StringDecoder.decode("pay\$_sd%k"),
                    StringDecoder.decode("res\$ult"),
                    skuDetailsList.toString()
                )
                // Holding the listeners lock keeps changes to the collection made under that lock
                // from interleaving with this loop.
                synchronized(manager.listeners) {
                    val iterator = manager.listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        // uid is nullable, so by Kotlin equality a null uid matches only a
                        // listener whose tag is also null.
                        listener.onProductsUpdated(skuType, skuDetailsList, uid == listener.tag)
                    }
                }
            }
            else -> {
                // On failure no product list reaches the listeners; they see only the response
                // code.
                Logger.debug(BillingManager.TAG, "query sku details fail. code: $responseCode, msg: ${billingResult.debugMessage}")
                AnalyticsReporter.getInstance().logEvent(
                    PaySdk.getContext(),
                    StringDecoder.decode("bil\$lin%g_q&uer'y_s(ku_)fai*l"),
                    manager.userId ?: StringDecoder.decode(""),
                    StringDecoder.decode("gam\$e_p%ay_&mid"),
                    manager.gamePayMid ?: StringDecoder.decode(""),
                    StringDecoder.decode("pay\$_ch%ann&el"),
                    StringDecoder.decode("goo\$gle%_pl&ay"),
                    StringDecoder.decode("pay\$_sd%k_a&nm"),
                    StringDecoder.decode("pay\$_sd%k"),
                    StringDecoder.decode("err\$_co%de"),
                    billingResult.responseCode.toString(),
                    StringDecoder.decode("msg"),
                    billingResult.debugMessage ?: StringDecoder.decode("")
                )
                synchronized(manager.listeners) {
                    val iterator = manager.listeners.iterator()
                    while (iterator.hasNext()) {
                        val listener = iterator.next()
                        // The flag is true only for a listener whose tag equals uid, with the same
                        // null matching as on success.
                        listener.onStateChanged(AudioProfile.QUERY, billingResult.responseCode, uid == listener.tag)
                    }
                }
            }
        }
    }
}
