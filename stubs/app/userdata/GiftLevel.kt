package app.userdata

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

/**
 * Stand-in for the Facebook app-events logger's implementation under the app's short name (see
 * [AdsHandler]): it takes purchases and events and sends nothing, since the SDK and its server
 * can't be had here. Only the members the app calls.
 */
class GiftLevel(context: Context) {
    @Suppress("unused")
    private val context: Context = context

    fun logPurchase(
        amount: BigDecimal?,
        currency: Currency?,
        params: Bundle?,
        isImplicit: Boolean,
        operationalData: Any?
    ) {
    }

    fun dispatchEvent(eventName: String?, params: Bundle?) {
    }
}
