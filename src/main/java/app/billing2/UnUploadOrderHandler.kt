package app.billing2

import app.core.Logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Re-uploads locally stored orders that belong to the current user. It is launched as a coroutine
// block (the continuation its launcher passes is not kept); handle does not suspend.
class UnUploadOrderHandler(
    private val manager: BillingManager,
    private val uid: String
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(manager: BillingManager, uid: String, continuation: Continuation<*>?) : this(manager, uid)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        handle()
        return Unit
    }

    fun handle() {
        // A null database or DAO leaves allOrders null, and the loop below then does nothing.
        val allOrders = manager.purchaseDatabase?.orderDao()?.getAll()
        Logger.debug(BillingManager.TAG, "handleUnUploadOrder size = ${allOrders?.size}")
        allOrders?.forEach { record ->
            val recordUid = record.uid
            val userId = manager.userId
            // A null or empty stored uid never matches, so records without an owner are never
            // uploaded.
            val isMatch = !recordUid.isNullOrEmpty() && recordUid == manager.userId
            Logger.debug(
                BillingManager.TAG,
                "handleUnUploadOrder uid = $recordUid  mUid = $userId condition = $isMatch"
            )
            if (isMatch) {
                Logger.debug(
                    BillingManager.TAG,
                    "handleUnUploadOrder id = ${record.productId}  token = ${record.purchaseToken}"
                )
                // Null purchase: only the stored record is available here.
                manager.syncPurchaseToServer(record, uid, null)
            }
        }
    }
}
