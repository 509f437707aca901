package app.billing.db

/**
 * A finished purchase whose server sync failed, kept in the billing order table (primary key
 * purchaseToken) until a later sync sends it and deletes it.
 */
data class PurchaseRecord(
    val purchaseToken: String,
    val productId: String,
    val uid: String?,
    val orderId: String?
)
