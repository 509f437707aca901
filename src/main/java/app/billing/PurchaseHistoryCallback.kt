/*
 * Serves three unrelated callbacks from one object, with the three untyped fields cast according
 * to which entry point runs. As a purchase-history listener, it reads them as a BillingManager, an
 * origin type string and a tag. As a critical section, it reads them as a DefaultScheduler, a
 * TransportContext and an EventInternal. As a task continuation, it reads them as a
 * FirebaseRemoteConfig and two tasks. Whoever builds it must pair the field values with the entry
 * point it will call, or the casts throw ClassCastException.
 */
package app.billing

import app.analytics5.AnalyticsReporter
import app.billing.db.PurchaseRecord
import app.billing2.BillingManager
import app.billing2.Operation as QueryType
import app.core.Logger
import app.paysdk.PaySdk
import app.text.StringDecoder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class PurchaseHistoryCallback(
    @JvmField val owner: Any?,
    @JvmField val type: Any?,
    @JvmField val tag: Any?
) : SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, PurchaseHistoryResponseListener {

    /** onHistoryResponse under the name the billing client and BillingManager call. */
    override fun b5(result: BillingResult, records: List<PurchaseHistoryRecord>?) = onHistoryResponse(result, records)

    /**
     * Always reports the outcome to analytics first. On success it syncs qualifying recent records
     * to the server, and on failure it notifies the registered listeners instead. Null records on
     * success only log a null size.
     */
    fun onHistoryResponse(result: BillingResult, records: List<PurchaseHistoryRecord>?) {
        val manager = owner as BillingManager
        val origType = type as String
        val tag = this.tag as String
        // Only result.b5 equal to 0 takes the success path. Any other value is treated as a
        // failure and is sent as the error field's value.
        if (result.b5 == 0) {
            Logger.debug(BillingManager.logTag, "query history purchase suc. size = ${records?.size}")
            val userId = manager.userId
            val trackingId = manager.trackingId
            // After the application, the arguments alternate key then value. A null userId or
            // trackingId is replaced by a decoded fallback rather than passed through.
            AnalyticsReporter.getInstance().trackEvent(
                PaySdk.getApplication(),
                StringDecoder.decode("bil\$lin%g_h&ist'ory(_su)c"), userId ?: StringDecoder.decode(""),
                StringDecoder.decode("gam\$e_p%ay_&mid"), trackingId ?: StringDecoder.decode(""),
                StringDecoder.decode("pay\$_ch%ann&el"), StringDecoder.decode("goo\$gle%_pl&ay"),
                StringDecoder.decode("pay\$_sd%k_a&nm"), StringDecoder.decode("pay\$_sd%k"),
                StringDecoder.decode("msg"), origType,
                StringDecoder.decode("sku\$_ty%pe"), tag
            )
            records?.forEach {
                // Each history record is rebuilt as a Purchase from its b5 and n so the Purchase
                // accessors below can be applied.
                val purchase = Purchase(it.b5, it.n)
                // Records whose aM() is anything other than 1 are skipped without logging.
                if (purchase.aM() == 1) {
                    val purchaseTime = purchase.a7()
                    Logger.info(BillingManager.logTag, "queryHistoryPurchase purchase time = $purchaseTime")
                    // Age window example: if maxPurchaseAge were 86 400 000 ms, a purchase from 2
                    // hours ago (7 200 000 ms) is synced and one from 2 days ago is not. A
                    // purchase time ahead of the clock gives a negative age and also passes.
                    if (System.currentTimeMillis() - purchaseTime < BillingManager.maxPurchaseAge) {
                        // Only the first element of n() is kept, so an empty n() throws here. The
                        // record carries the manager's current userId.
                        val pRecord = PurchaseRecord(purchase.bs(), purchase.n()[0], manager.userId, StringDecoder.decode(""))
                        manager.syncPurchaseToServer(pRecord, origType, purchase)
                    }
                }
            }
        } else {
            Logger.debug(BillingManager.logTag, "query $tag history err. code: ${result.b5} msg: ${result.n}")
            val userId = manager.userId
            val trackingId = manager.trackingId
            AnalyticsReporter.getInstance().trackEvent(
                PaySdk.getApplication(),
                StringDecoder.decode("bil\$lin%g_h&ist'ory(_fa)il"), userId ?: StringDecoder.decode(""),
                StringDecoder.decode("gam\$e_p%ay_&mid"), trackingId ?: StringDecoder.decode(""),
                StringDecoder.decode("pay\$_ch%ann&el"), StringDecoder.decode("goo\$gle%_pl&ay"),
                StringDecoder.decode("pay\$_sd%k_a&nm"), StringDecoder.decode("pay\$_sd%k"),
                StringDecoder.decode("msg"), origType,
                StringDecoder.decode("sku\$_ty%pe"), tag,
                StringDecoder.decode("err\$_co%de"), result.b5.toString(),
                StringDecoder.decode("msg"), result.n
            )
            // Listeners are notified while holding the list's monitor, so any code that changes
            // the list under the same lock waits until every listener has been called.
            synchronized(manager.listeners) {
                manager.listeners.forEach {
                    // The third argument tells each listener whether its own tag equals this
                    // query's origType.
                    it.onStateChanged(QueryType.HISTORY, result.b5, origType == it.tag)
                }
            }
        }
    }

    /**
     * Always returns null, and the completion callback is empty, so nothing from the schedule call
     * reaches the caller.
     */
    override fun execute(): Any? {
        // The scheduler's persist-and-schedule step, through its public entry.
        (owner as DefaultScheduler).schedule(type as TransportContext, tag as EventInternal) { }
        return null
    }

    /**
     * Forwards owner, the two tasks held in type and tag, and the finished task to
     * FirebaseRemoteConfig.fn, returning its result unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        return FirebaseRemoteConfig.fn(owner as FirebaseRemoteConfig, type as Task<*>, tag as Task<*>, task)
    }
}
