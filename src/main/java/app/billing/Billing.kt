package app.billing

import com.android.billingclient.api.Purchase

/** The app's billing queries. */
object Billing {
    /** Told the purchases a query found for an app (its package name). */
    fun interface Listener {
        fun onPurchases(packageName: String, purchases: List<Purchase>)
    }
}
