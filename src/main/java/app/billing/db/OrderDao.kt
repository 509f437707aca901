package app.billing.db

/** The billing order table: the purchases still to be sent to the server. */
interface OrderDao {
    fun getAll(): List<PurchaseRecord>

    fun insert(record: PurchaseRecord)

    fun delete(record: PurchaseRecord)
}
