/*
 * Runs Google Play purchases for the payment SDK through one shared manager that holds the billing
 * client, the product-id lists, the registered listeners, the current order and a retry counter.
 * Incoming purchases go from autoHandlePurchases to the consume or acknowledge paths. Each path
 * checks the client, reconnects through startConnection when needed, and then calls the client
 * with a callback object that receives this manager. sendPurchaseToServer reports a purchase to
 * the server and makes at most three attempts; after the third failure it stores a PurchaseRecord
 * through a coroutine in scope, and syncPurchaseToServer later resends such records. Listener
 * notifications pass a flag that is true only for listeners whose activityTag equals the token,
 * and final outcomes reach purchaseListener.
 */
package app.billing2

import app.billing2.ConnectionRetryHistoryListener as CallComponent
import app.billing2.BillingEventListener as BillingListener
import app.billing2.PurchaseUpdateListener as AutoAcknowledgeListenerHolder
import app.billing2.UnfinishedPurchaseQueryListener as AfterCallAction
import app.billing2.ConnectionRetryRefreshListener as UnfinishedPurchaseQueryListener
import app.billing2.UnregisterListenerCoroutine as GiftName
import coroutines.CoroutineLauncher

import android.app.Activity
import android.text.TextUtils
import app.analytics5.AnalyticsReporter
import app.billing.PurchaseHistoryCallback
import app.billing.db.PurchaseRecord
import app.cache.store.OrderGooglePlayResponse
import app.callbacks.ResponseListeners
import app.util3.AppInfoUtils as AppUtils
import app.core.Logger
import app.model3.SendTransPayResponse
import app.network3.ResultCallback
import app.pay.secure.PayAnalytics
import app.pay5.PurchaseCallback as PayCallback
import com.base.paysdk.pay.model.PayError
import app.paysdk.PaySdk
import app.profile3.PurchaseFeedHandler
import app.purchase.FlowLauncher
import app.request.SendTransPayRequest
import app.text.StringDecoder
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.lO_2
import com.android.billingclient.api.nY
import com.android.billingclient.api.od
import com.android.billingclient.api.p0_2
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.jalrotia.pay3.old.googleplay.billing.db.BillingDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The shared instance is SingletonHolder.instance, which Holder and getInstance() also return. All
 * state lives in instance fields, so a manager built with the public constructor would have its
 * own client, listeners, order and retry counter, and would share none of them.
 */
class BillingManager {
    /**
     * Passed to each analytics call here and written as the uid parameter of server requests. When
     * it is null, the analytics calls and parameter maps use a fallback from StringDecoder
     * instead.
     */
    @JvmField
    var userId: String? = null
    /**
     * Appended to the millisecond timestamp to form the tid of each server request, so the same
     * tid can be matched against the reply. It is also sent as the request's own argument and as
     * an analytics field.
     */
    @JvmField
    var gamePayMid: String? = null

    /** [userId] and [gamePayMid] under the names the payment launcher hands them to PayAnalytics by. */
    val reportTag: String?
        get() = userId
    val reportKey: String?
        get() = gamePayMid

    /** [gamePayMid] and [userId] under the names the Google Play pay manager sets them by. */
    var mid: String?
        get() = gamePayMid
        set(value) {
            gamePayMid = value
        }
    var uid: String?
        get() = userId
        set(value) {
            userId = value
        }
    /**
     * Product ids treated as the in-app type. getSkuType checks this list before subsSkus, and
     * querySkuDetails("inapp") builds its product list from it.
     */
    val inAppSkus = ArrayList<String>()

    /** [inAppSkus] under the name the payment launcher adds its in-app product ids to. */
    val skuList: ArrayList<String>
        get() = inAppSkus
    /**
     * Product ids that getSkuType reports as the subscription type and that
     * querySkuDetails("subs") queries, provided the id is not also in inAppSkus.
     */
    val subsSkus = ArrayList<String>()
    /**
     * Read only by autoHandlePurchases, where it decides whether a purchase is acknowledged or
     * consumed. nonConsumableProducts is this same list object, so adding through either name
     * changes both.
     */
    val consumableSkus = ArrayList<String>()
    @JvmField
    var billingClient: com.android.billingclient.api.u_2? = null
    var serviceState = 0
    /**
     * startConnection raises this flag before it connects, and both client callbacks clear it.
     * autoAcknowledgeWhenConnected and autoConsumeWhenConnected start no second connection while
     * it is set. syncInAppOrders and queryHistory do not read it.
     */
    @JvmField
    var isConnecting = false
    @JvmField
    var reconnectCount = 0
    /**
     * One counter shared by all sendPurchaseToServer calls. It counts consecutive failures and is
     * reset to 0 by a success in either send method or by giving up after the third failure.
     */
    var sendRetryCount = 0
    /**
     * Copy-on-write, so each loop walks a snapshot and removal during a loop is allowed.
     * Notification loops also hold its monitor, which serializes concurrent notifications with
     * removeListener.
     */
    @JvmField
    val listeners = CopyOnWriteArrayList<BillingListener>()
    /**
     * Filled by autoConsume and consumePurchase just before the consume call, and used by both to
     * skip a purchase already in it. Nothing in this class removes entries, and it is a plain
     * HashSet with no locking of its own.
     */
    val consumingPurchases = HashSet<Purchase>()
    @JvmField
    var purchaseDatabase: BillingDatabase? = null
    /**
     * Runs the record-storing and upload coroutines on the IO dispatcher. Because of the
     * SupervisorJob, one failed launch does not cancel the others, and its exception goes to
     * CoroutineErrorHandler.
     */
    val scope: CoroutineScope

    /**
     * Catches exceptions that escape coroutines launched in scope and only logs them. The init
     * block passes CoroutineExceptionHandler.Key as its key, which is the key coroutines look up
     * to find an exception handler.
     */
    class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logError(logTag, "service job error: $exception")
        }

    }

    /**
     * Built on the first read of value, with this manager passed in; Kotlin's default lazy is
     * synchronized, so only one holder is created. purchasesListener is the same Lazy object.
     */
    val lazyService: Lazy<AutoAcknowledgeListenerHolder>

    /**
     * The order in progress. Its product id selects what queryDetailsForPurchase asks about, and
     * its order id is sent with server requests and passed to the pay callbacks. It may be null,
     * in which case those places pass null or a fallback.
     */
    @JvmField
    var account: OrderGooglePlayResponse? = null

    /**
     * Receives the final pay result. When it is null, notifyError does nothing, and the success
     * and pending branches of sendPurchaseToServer call nothing because they use ?.
     */
    @JvmField
    var purchaseListener: PayCallback? = null

    /**
     * scope is built before lazyService. The lazy block captures this, but the holder is only
     * constructed when it is first read, after construction has finished.
     */
    init {
        scope = CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.SupervisorJob() + CoroutineErrorHandler(CoroutineExceptionHandler.Key))

        lazyService = lazy {
            AutoAcknowledgeListenerHolder(
                this
            )
        }
    }

    /** lazyService under the name the client setup reads it by. */
    @JvmField
    val purchasesListener: Lazy<AutoAcknowledgeListenerHolder> = lazyService

    /** consumableSkus under the name the purchase-update listener reads. */
    @JvmField
    val nonConsumableProducts: ArrayList<String> = consumableSkus

    /** gamePayMid and account under the names other callers use. */
    val trackingId: String?
        get() = gamePayMid

    /**
     * Delegates to the account property through a property reference, so reading or writing
     * payOrderRef reads or writes account itself.
     */
    var payOrderRef: OrderGooglePlayResponse? by this::account

    /** startConnection, notifyError and autoAcknowledge under the forms other callers use. */
    fun connectBillingClient(callback: ConnectionCallback) = startConnection(callback)

    fun notifyFailure(errorCode: Int, message: String?) = notifyError(errorCode, message)

    fun autoAcknowledge(purchase: Purchase) = autoAcknowledge(purchase, StringDecoder.stripNoiseChars(""))

    /**
     * Sorts each purchase by its state. Purchases in the state checked below go to acknowledge or
     * consume; any other state is reported to listeners as a SYNC failure. The token is compared
     * with each listener's activityTag to set the flag passed to that listener.
     */
    fun autoHandlePurchases(token: String, purchases: List<Purchase>) {
        for (purchase in purchases) {
            // 1 is the purchased state
            if (purchase.aM() == 1) {
                Logger.debug(
                    logTag, "autoHandlePurchaseList purchase info = $purchase"
                )

                // purchaseContainsMix turns true at the first entry found in consumableSkus.
                // mixtureFound turns true when a later entry is not in that list. Example: entries
                // [A, B] with only A consumable set both flags and stop the loop, while [A] alone
                // leaves mixtureFound false.
                var purchaseContainsMix = false
                var mixtureFound = false
                for (sku in purchase.n()) {
                    if (consumableSkus.contains(sku as String)) {
                        purchaseContainsMix = true
                    } else if (purchaseContainsMix) {
                        Logger.logError(
                            logTag, "Purchase cannot contain a mixture of consumable and non-consumable items: " + purchase.n()
                        )
                        mixtureFound = true
                        break
                    }
                }

                // An unacknowledged purchase with consumable items is acknowledged instead of consumed
                if (!mixtureFound && purchaseContainsMix && !purchase.aM.optBoolean("acknowledged", true)) {
                    // optBoolean returns true when the key is absent, so only a purchase that
                    // explicitly carries acknowledged=false and whose entries are all consumable
                    // takes this path.
                    autoAcknowledgeWhenConnected(purchase, token)
                    continue
                }

                // Every other purchased case is consumed. That covers purchases with no consumable
                // entry, consumable purchases that are already acknowledged, and purchases where
                // mixtureFound was set, since the mixture is only logged.
                autoConsumeWhenConnected(purchase, token)
                continue
            }

            // The flag is true only for listeners whose activityTag equals the token, so one
            // activity can tell its own failure from one raised for another.
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onOperationFailed(Operation.SYNC, "purchase state is " + purchase.aM() + ".", token == listener.activityTag)
                }
            }

            Logger.debug(logTag, "purchase state is " + purchase.aM())
        }
    }

    /**
     * Unlike consumePurchase, it reports with a null account and returns without logging when the
     * purchase is already in consumingPurchases. Its consume callback also receives the token, so
     * the result can be routed to the matching listener.
     */
    fun autoConsume(purchase: Purchase, token: String) {
        if (consumingPurchases.contains(purchase)) {
            return
        }
        Logger.debug(
            logTag, StringDecoder.stripNoiseChars("aut\$o c%ons&ume' pu(rch)ase*.")
        )

        PayAnalytics.instance.reportPurchaseEvent(
            userId,
            gamePayMid,
            StringDecoder.stripNoiseChars("bil\$lin%g_a&uto'_co(nsu)me"),
            null,
            purchase.n()[0] as String,
            purchase.bs(),
            getSkuType(purchase.n()[0] as String),
            StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("")
        )

        // The purchase is marked before the purchase-token check and the client call, so a second
        // call for the same purchase returns early even while the first consume is still pending.
        consumingPurchases.add(purchase)
        val purchaseToken = purchase.bs()
            ?: throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = com.android.billingclient.api.dq_2()
        consumeParams.b5 = purchaseToken
        billingClient!!.nY(consumeParams, com.google.android.exoplayer2.analytics.oF(this, purchase, token))
    }

    /**
     * 确认订单.
     * @param purchase Purchase  订单信息
     */
    fun acknowledgePurchase(purchase: Purchase) {
        // Has no duplicate guard, unlike the consume methods, so repeated calls each reach the
        // client. The purchase token must be non-null, and billingClient must already be set.
        Logger.debug(logTag, StringDecoder.stripNoiseChars("ack\$now%led&ge 'pur(cha)se."))

        PayAnalytics.instance.reportPurchaseEvent(
            userId,
            gamePayMid,
            StringDecoder.stripNoiseChars("bil\$lin%g_a&ckn'owl(edg)e"),
            account,
            purchase.n()[0] as String,
            purchase.bs(),
            getSkuType(purchase.n()[0] as String),
            StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("")
        )

        val purchaseToken = purchase.bs()
            ?: throw IllegalArgumentException("Purchase token must be set")
        val params = com.android.billingclient.api.b5()
        params.b5 = purchaseToken

        billingClient!!.nw(params, PurchaseFeedHandler(this, purchase))
    }

    /**
     * Same steps as autoConsume, except that a skipped duplicate is logged, the analytics event
     * includes the current account, and the callback gets no token.
     */
    fun consumePurchase(purchase: Purchase) {
        if (consumingPurchases.contains(purchase)) {
            Logger.debug(
                logTag, StringDecoder.stripNoiseChars("pur\$cha%se &is 'con(sum)ing* in+ pr,oce-ss.")
            )
            return
        }

        Logger.debug(logTag, StringDecoder.stripNoiseChars("con\$sum%e p&urc'has(e."))

        PayAnalytics.instance.reportPurchaseEvent(
            userId,
            gamePayMid,
            StringDecoder.stripNoiseChars("bil\$lin%g_c&ons'ume"),
            account,
            purchase.n()[0] as String,
            purchase.bs(),
            getSkuType(purchase.n()[0] as String),
            StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("")
        )

        consumingPurchases.add(purchase)
        val purchaseToken = purchase.bs()
            ?: throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = com.android.billingclient.api.dq_2()
        consumeParams.b5 = purchaseToken
        billingClient!!.nY(consumeParams, ResponseListeners(4, this, purchase))
    }

    /**
     * 处理历史订单
     * @param skuType String
     * @param token String
     */
    fun queryHistoryNow(skuType: String, token: String) {
        // Records the query in analytics and then asks the client for purchase history, with
        // PurchaseHistoryCallback as the one handler for every outcome. It needs a non-null
        // billingClient.
        Logger.debug(
            logTag, "query history purchase. $skuType"
        )

        AnalyticsReporter.getInstance().logEvent(
            PaySdk.getApplication(),
            StringDecoder.stripNoiseChars("bil\$lin%g_h&ist'ory"),
            userId ?: StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("gam\$e_p%ay_&mid"),
            gamePayMid ?: StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("pay\$_ch%ann&el"),
            StringDecoder.stripNoiseChars("goo\$gle%_pl&ay"),
            StringDecoder.stripNoiseChars("pay\$_sd%k_a&nm"),
            StringDecoder.stripNoiseChars("pay\$_sd%k"),
            StringDecoder.stripNoiseChars("msg"),
            token,
            StringDecoder.stripNoiseChars("sku\$_ty%pe"),
            skuType
        )

        val client: com.android.billingclient.api.u_2 = billingClient!!
        val handError = PurchaseHistoryCallback(this, token, skuType)
        // In both failure branches the handler is called right away with the same result passed to
        // client.tK and a null list. Otherwise it is left to the work handed to client.sa, which
        // receives 30000L together with both callback objects.
        if (!client.py()) {
            val result = p0_2.bz
            client.tK(nY.b5(2, 11, result))
            handError.b5(result, null)
        } else if (client.sa(
                od(client, skuType, handError),
                30000L,
                com.android.billingclient.api.kV(client, handError),
                client.sR()
            ) == null
        ) {
            val result = client.rg()
            client.tK(nY.b5(25, 11, result))
            handError.b5(result, null)
        }
    }

    /**
     * Handles three cases. With no client, it logs, reports and notifies every listener of an
     * ACKNOWLEDGE failure. With client.py() true, it acknowledges at once. Otherwise it reconnects
     * and acknowledges once connected. If isConnecting is already set, the call does nothing at
     * all.
     */
    fun autoAcknowledgeWhenConnected(purchase: Purchase, token: String) {
        if (billingClient == null) {
            Logger.debug(
                logTag, StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -aut.o a/ckn0owl1edg2e.")
            )

            PayAnalytics.instance.reportError(
                userId,
                gamePayMid,
                StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -aut.o a/ckn0owl1edg2e.")
            )

            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onOperationFailed(
                        Operation.ACKNOWLEDGE,
                        StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -aut.o a/ckn0owl1edg2e."),
                        token == listener.activityTag
                    )
                }
            }

            return
        }

        if (billingClient!!.py()) {
            autoAcknowledge(purchase, token)
        } else if (!isConnecting) {
            Logger.debug(
                logTag, StringDecoder.stripNoiseChars("rec\$onn%ect& bi'lli(ng )cli*ent+ be,for-e a.uto/ ac0kno1wle2dge3.")
            )

            PayAnalytics.instance.reportReconnect(userId, gamePayMid)

            // The purchase and token are captured, so the acknowledge runs only if this connection
            // attempt calls onConnected. A failed or dropped connection reaches every listener and
            // is not retried here.
            startConnection(object : ConnectionCallback {
                override fun onConnected() {
                    autoAcknowledge(purchase, token)
                }

                override fun onConnectFailed(result: com.android.billingclient.api.bQ) {
                    synchronized(listeners) {
                        for (listener in listeners) {
                            listener.onBillingError(Operation.CONNECTION, result.b5, token == listener.activityTag)
                        }
                    }
                }

                override fun onDisconnected() {
                    synchronized(listeners) {
                        for (listener in listeners) {
                            listener.onServiceDisconnected()
                        }
                    }
                }
            })
        }
    }

    /**
     * Goes straight to the client, with no connection check, and is reached after
     * autoAcknowledgeWhenConnected has checked the client. AutoAcknowledgeListener gets the token
     * so its result can be routed to the matching listener.
     */
    fun autoAcknowledge(purchase: Purchase, token: String) {
        Logger.debug(
            logTag, StringDecoder.stripNoiseChars("aut\$o a%ckn&owl'edg(e p)urc*has+e.")
        )

        PayAnalytics.instance.reportPurchaseEvent(
            userId,
            gamePayMid,
            StringDecoder.stripNoiseChars("bil\$lin%g_a&uto'_ac(kno)wle*dge"),
            null,
            purchase.n()[0] as String,
            purchase.bs(),
            getSkuType(purchase.n()[0] as String),
            StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("")
        )

        val purchaseToken = purchase.bs()
            ?: throw IllegalArgumentException("Purchase token must be set")
        val params = com.android.billingclient.api.b5()
        params.b5 = purchaseToken

        billingClient!!.nw(params, AutoAcknowledgeListener(this, purchase, token))
    }

    /**
     * Mirrors autoAcknowledgeWhenConnected, with CONSUME failures and autoConsume as the action.
     * Because it also skips the reconnect while isConnecting is set, a purchase handled during an
     * ongoing connection is neither consumed nor reported.
     */
    fun autoConsumeWhenConnected(purchase: Purchase, token: String) {
        if (billingClient == null) {
            Logger.debug(
                logTag, StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -aut.o c/ons0ume1.")
            )

            PayAnalytics.instance.reportError(
                userId,
                gamePayMid,
                StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -aut.o c/ons0ume1.")
            )

            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onOperationFailed(
                        Operation.CONSUME,
                        StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -aut.o c/ons0ume1."),
                        token == listener.activityTag
                    )
                }
            }

            return
        }

        if (billingClient!!.py()) {
            Logger.debug(
                logTag, "startAutoConsumePurchase = " + purchase.b5()
            )

            autoConsume(purchase, token)
        } else if (!isConnecting) {
            Logger.debug(
                logTag, StringDecoder.stripNoiseChars("rec\$onn%ect& bi'lli(ng )cli*ent+ be,for-e a.uto/ co0nsu1me.")
            )

            PayAnalytics.instance.reportReconnect(userId, gamePayMid)

            startConnection(object : ConnectionCallback {
                override fun onConnected() {
                    autoConsume(purchase, token)
                }

                override fun onConnectFailed(result: com.android.billingclient.api.bQ) {
                    synchronized(listeners) {
                        for (listener in listeners) {
                            listener.onBillingError(Operation.CONNECTION, result.b5, token == listener.activityTag)
                        }
                    }
                }

                override fun onDisconnected() {
                    synchronized(listeners) {
                        for (listener in listeners) {
                            listener.onServiceDisconnected()
                        }
                    }
                }
            })
        }
    }

    /**
     * Authorize purchase or subscribe
     * 需要先查询后购买
     * @param activity Activity
     * @param skuType String
     */
    fun queryDetailsForPurchase(activity: Activity, skuType: String) {
        // Builds a one-product query whose product id comes from account and whose type comes from
        // the caller; when account is null, the id is the fallback from StringDecoder.
        // FlowLauncher receives the activity, so the client reply can start the purchase from it.
        val productList = ArrayList<com.android.billingclient.api.f2.cx>()
        val product = com.android.billingclient.api.f2.cx.b5()
        product.b5 = account?.getProductId() ?: StringDecoder.stripNoiseChars("")
        product.n = skuType
        productList.add(product.b5())

        Logger.debug(
            logTag, StringDecoder.stripNoiseChars("que\$ry %sku& de'tai(ls )bef*ore+ pu,rch-ase..")
        )
        val builder = com.android.billingclient.api.f2.b5()
        builder.b5(productList)
        val params = com.android.billingclient.api.f2(builder)

        billingClient!!.rX(params, FlowLauncher(this, activity))
    }

    /**
     * 同步 inapp 订单, 并查询历史订单
     */
    fun syncInAppOrders(activity: Activity) {
        // Uses the activity's localClassName as the token, which is the same value removeListener
        // matches against activityTag. Listeners registered under this activity therefore get the
        // flag set to true.
        val token = activity.localClassName
        Logger.debug(logTag, "sync inapp order. tag: $token")

        val skuType = StringDecoder.stripNoiseChars("ina\$pp")

        AnalyticsReporter.getInstance().logEvent(
            PaySdk.getApplication(),
            StringDecoder.stripNoiseChars("bil\$lin%g_s&ync"),
            userId ?: StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("gam\$e_p%ay_&mid"),
            gamePayMid ?: StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("pay\$_ch%ann&el"),
            StringDecoder.stripNoiseChars("goo\$gle%_pl&ay"),
            StringDecoder.stripNoiseChars("pay\$_sd%k_a&nm"),
            StringDecoder.stripNoiseChars("pay\$_sd%k"),
            StringDecoder.stripNoiseChars("msg"),
            token,
            StringDecoder.stripNoiseChars("sku\$_ty%pe"),
            skuType
        )

        val refreshSkuType = StringDecoder.stripNoiseChars("ina\$pp")
        val description: String
        // The in-app refresh runs now if client.py() is true, waits for a reconnect through
        // UnfinishedPurchaseQueryListener otherwise, or is only reported when there is no client.
        if (billingClient == null) {
            description = StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l w+hen, re-fre.sh /pur0cha1se.")
            Logger.logError(logTag, description)

            PayAnalytics.instance.reportError(userId, gamePayMid, description)

            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onOperationFailed(
                        Operation.SYNC,
                        StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -ref.res/h p0urc1has2e"),
                        token == listener.activityTag
                    )
                }
            }
        } else if (billingClient!!.py()) {
            refreshPurchase(refreshSkuType, token)
        } else {
            Logger.debug(
                logTag, StringDecoder.stripNoiseChars("rec\$onn%ect& bi'lli(ng )cli*ent+ be,for-e r.efr/esh0 pu1rch2ase3.")
            )

            PayAnalytics.instance.reportReconnect(userId, gamePayMid)

            startConnection(UnfinishedPurchaseQueryListener(this, refreshSkuType, token))
        }

        // Both calls run whichever refresh branch was taken. queryHistory does its own client
        // check and may start a second connection alongside the one above.
        CoroutineLauncher.launch(scope, block = UnUploadOrderHandler(this, token, null))
        queryHistory(token)
    }

    /**
     * Send purchase to server
     */
    fun sendPurchaseToServer(purchase: Purchase) {
        // Reports the purchase to the game server. Only a matching tid with a known pay status
        // reaches purchaseListener's success or pending callback; every other outcome goes through
        // notifyError. Failures are retried by calling this method again.
        Logger.debug(
            logTag, "send purchase info to server. skus size = " + purchase.n().size
        )

        PayAnalytics.instance.reportPurchaseEvent(
            userId,
            gamePayMid,
            StringDecoder.stripNoiseChars("bil\$lin%g_s&dk_'cb"),
            account,
            purchase.n()[0] as String,
            purchase.bs(),
            getSkuType(purchase.n()[0] as String),
            StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("")
        )

        val channel: String = StringDecoder.stripNoiseChars("goo\$gle%_pl&ay")
        val paraMap = buildOrderParams(purchase)

        // The tid is the current milliseconds followed by gamePayMid, for example 123 and "m1"
        // give "123m1". A null gamePayMid appends the text null.
        val ts: String = java.lang.Long.toString(System.currentTimeMillis()) + gamePayMid
        Logger.debug(logTag, "sendInfoToServer tid = $ts}")

        SendTransPayRequest.create(
            PaySdk.getApplication(),
            gamePayMid,
            account?.getOrderId(),
            ts,
            channel,
            paraMap,
            userId,
            object : ResultCallback<SendTransPayResponse> {
                override fun onSuccess(data: SendTransPayResponse?) {
                    sendRetryCount = 0

                    PayAnalytics.instance.reportPurchaseEvent(
                        userId,
                        gamePayMid,
                        StringDecoder.stripNoiseChars("bil\$lin%g_s&dk_'cb_(suc"),
                        account,
                        purchase.n()[0] as String,
                        purchase.bs(),
                        getSkuType(purchase.n()[0] as String),
                        if (data != null) data.getCode().toString() else null,
                        if (data != null) data.toString() else null
                    )

                    // A reply is accepted only when it echoes this request's tid. A null reply or
                    // a reply to another request is reported as error 4.
                    if (data != null && data.getTid() == ts) {
                        Logger.debug(
                            logTag, "sendInfoToServer pay status: " + data.getPayStatus()
                        )
                        // Status 1 is sent to onPaySuccess and 2 to onPayPending, both with the
                        // account's order id. Status 3 and any other status become error 4, and
                        // only the fallback message includes the status number.
                        when (data.getPayStatus()) {
                            1 -> purchaseListener?.onPaySuccess(account?.getOrderId())

                            2 -> purchaseListener?.onPayPending(account?.getOrderId())

                            3 -> notifyError(4, data.getMessage())

                            else -> notifyError(4, "status: " + data.getPayStatus() + " msg: " + data.getMessage())
                        }
                    } else {
                        Logger.debug(
                            logTag,
                            "response's tid is not correct! tid = " + ts + " data = " + data?.toString()
                        )
                        notifyError(4, StringDecoder.stripNoiseChars("res\$pon%se'&s t'id (is )not* co+rre,ct!"))
                    }
                }

                override fun onFailure(e: Exception?) {
                    // Traced: the first failure makes the count 1 and retries, the second makes it
                    // 2 and retries, and the third makes it 3 and gives up. That is three attempts
                    // in all, and later sends start again from 0.
                    sendRetryCount++
                    if (sendRetryCount < 3) {
                        try {
                            // Thread.sleep blocks whichever thread delivered the failure for 2000
                            // ms before the resend. If that thread is interrupted, its interrupt
                            // flag is set again.
                            Thread.sleep(2000)
                        } catch (e1: InterruptedException) {
                            Thread.currentThread().interrupt()
                            e1.printStackTrace()
                        }

                        Logger.debug(logTag, "send fail and retry. count: $sendRetryCount")

                        sendPurchaseToServer(purchase)
                    } else {
                        sendRetryCount = 0

                        Logger.debug(logTag, "callback failed, msg: " + e?.message)

                        PayAnalytics.instance.reportPurchaseEvent(
                            userId,
                            gamePayMid,
                            StringDecoder.stripNoiseChars("bil\$lin%g_s&dk_'cb_(fai)l"),
                            account,
                            purchase.n()[0] as String,
                            purchase.bs(),
                            getSkuType(purchase.n()[0] as String),
                            StringDecoder.stripNoiseChars("0"),
                            e?.message ?: StringDecoder.stripNoiseChars("res\$pon%se &fai'lur(e.")
                        )

                        // Stores the purchase token, first product id, user id and order id so
                        // syncPurchaseToServer can resend the order later. The record is handed to
                        // the RegisterListenerCoroutine block in scope, and error 5 is then raised
                        // without waiting for it.
                        val newRecord: PurchaseRecord = PurchaseRecord(
                            purchase.bs(),
                            purchase.n()[0] as String,
                            userId,
                            account?.getOrderId()
                        )
                        Logger.debug(
                            logTag, StringDecoder.stripNoiseChars("ins\$ert% or&der' to( db")
                        )
                        CoroutineLauncher.launch(scope,
                            block = RegisterListenerCoroutine(
                                this@BillingManager,
                                newRecord,
                                null
                            )
                        )

                        notifyError(5, "callback failed. msg: " + e?.message)
                    }
                }
            }).execute()
    }

    /**
     * 发送失败的订单补发服务器.
     * @param record PurchaseRecord
     * @param token String
     */
    fun syncPurchaseToServer(record: PurchaseRecord, token: String, purchase: Purchase?) {
        // Resends a stored record once, with no retry. The product id stands in for both the
        // product and the sku keys, and a listener is notified only on success.
        val skuType = record.productId

        Logger.debug(
            logTag, "sync purchase to server. order id = " + record.orderId + " product id = " + skuType + " uid = " + record.uid
        )

        val channel: String = StringDecoder.stripNoiseChars("goo\$gle%_pl&ay")

        val paraMap: LinkedHashMap<String, String?>
        // With a live purchase, the full map from buildOrderParams is sent. Without one, the map
        // is rebuilt from the record and leaves out purchase state, time, package and order id.
        if (purchase != null) {
            paraMap = buildOrderParams(purchase)
        } else {
            paraMap = LinkedHashMap()
            paraMap[StringDecoder.stripNoiseChars("pac\$kag%eNa&me")] = AppUtils.getAppPackageName(PaySdk.getApplication())
            paraMap[StringDecoder.stripNoiseChars("pro\$duc%tId")] = skuType
            paraMap[StringDecoder.stripNoiseChars("sku")] = skuType
            paraMap[StringDecoder.stripNoiseChars("pur\$cha%seT&oke'n")] = record.purchaseToken
            paraMap[StringDecoder.stripNoiseChars("sku\$_ty%pe")] = getSkuType(skuType)
            paraMap[StringDecoder.stripNoiseChars("uid")] = if (this.userId != null) this.userId else StringDecoder.stripNoiseChars("")
        }

        val ts: String = System.currentTimeMillis().toString() + gamePayMid
        PayAnalytics.instance.reportSyncEvent(
            userId,
            gamePayMid,
            StringDecoder.stripNoiseChars("bil\$lin%g_s&ync'_se(rve)r"),
            record,
            getSkuType(skuType),
            StringDecoder.stripNoiseChars("")
        )

        SendTransPayRequest.create(
            PaySdk.getApplication(),
            gamePayMid,
            if (record.orderId != null) record.orderId else StringDecoder.stripNoiseChars(""),
            ts,
            channel,
            paraMap,
            userId,
            object : ResultCallback<SendTransPayResponse> {
                // Success resets sendRetryCount even though this method never increments it. The
                // reply's tid is not compared with ts here.
                override fun onSuccess(data: SendTransPayResponse?) {
                    sendRetryCount = 0
                    Logger.debug(logTag, StringDecoder.stripNoiseChars("syn\$c p%urc&has'e t(o s)erv*er +suc,."))

                    PayAnalytics.instance.reportSyncEvent(
                        userId,
                        gamePayMid,
                        StringDecoder.stripNoiseChars("bil\$lin%g_s&ync'_su(c"),
                        record,
                        getSkuType(record.productId),
                        data?.toString()
                    )

                    // getSkuType returns null for an id in neither list; the listener then
                    // receives the same in-app type string getSkuType gives for inAppSkus.
                    synchronized(listeners) {
                        for (listener in listeners) {
                            var skuType = getSkuType(record.productId)
                            if (skuType == null) {
                                skuType = StringDecoder.stripNoiseChars("ina\$pp")
                            }

                            listener.onPurchaseSynced(skuType, record.productId, token == listener.activityTag)
                        }
                    }

                    // Runs after the listeners are notified and receives the record just synced.
                    CoroutineLauncher.launch(scope, block = GiftName(this@BillingManager, record, null))
                }

                // Failure is only logged and reported. The record stays as it was, and neither
                // listeners nor purchaseListener hear of it.
                override fun onFailure(e: Exception?) {
                    Logger.debug(logTag, StringDecoder.stripNoiseChars("syn\$c p%urc&has'e t(o s)erv*er +fai,l."))

                    PayAnalytics.instance.reportSyncEvent(
                        userId,
                        gamePayMid,
                        StringDecoder.stripNoiseChars("bil\$lin%g_s&ync'_fa(il"),
                        record,
                        getSkuType(record.productId),
                        e?.message ?: StringDecoder.stripNoiseChars("res\$pon%se &fai'l.")
                    )
                }
            }).execute()
    }

    /**
     * Delivers an error code and message to purchaseListener together with the current order id,
     * or null when no account is set. Nothing happens when no listener is set.
     */
    fun notifyError(errorCode: Int, message: String?) {
        if (purchaseListener != null) {
            val error = PayError(errorCode, message)
            val channelTransactionId: String? = if (account != null) account!!.getOrderId() else null
            purchaseListener!!.onPayFailed(error, channelTransactionId)
        }
    }

    /**
     * Keeps insertion order, as LinkedHashMap does, so parameters are always sent in the order
     * written here. Only the first product entry of the purchase is used, for both the product and
     * sku keys.
     */
    fun buildOrderParams(purchase: Purchase): LinkedHashMap<String, String?> {
        val paraMap = LinkedHashMap<String, String?>()

        val skuType = purchase.n()[0] as String
        paraMap[StringDecoder.stripNoiseChars("pac\$kag%eNa&me")] = AppUtils.getAppPackageName(PaySdk.getApplication())
        paraMap[StringDecoder.stripNoiseChars("pro\$duc%tId")] = skuType
        paraMap[StringDecoder.stripNoiseChars("pur\$cha%seT&oke'n")] = purchase.bs()
        paraMap[StringDecoder.stripNoiseChars("sku\$_ty%pe")] = getSkuType(skuType)
        paraMap[StringDecoder.stripNoiseChars("sku")] = skuType
        paraMap[StringDecoder.stripNoiseChars("pur\$cha%seS&tat'e")] = purchase.aM().toString()
        paraMap[StringDecoder.stripNoiseChars("pur\$cha%seT&ime")] = purchase.a7().toString()
        paraMap[StringDecoder.stripNoiseChars("pur\$cha%seP&ack'age(Nam)e")] = purchase.aM.optString("packageName")
        paraMap[StringDecoder.stripNoiseChars("ord\$erI%d")] = purchase.b5()
        paraMap[StringDecoder.stripNoiseChars("uid")] = if (userId != null) this.userId else StringDecoder.stripNoiseChars("")
        return paraMap
    }

    /**
     * The in-app list is checked first, so an id present in both lists is reported as in-app. An
     * id in neither list gives null, which callers pass on as is except in the sync listener loop.
     */
    fun getSkuType(sku: String): String? {
        if (inAppSkus.contains(sku)) {
            return StringDecoder.stripNoiseChars("ina\$pp")
        } else if (subsSkus.contains(sku)) {
            return StringDecoder.stripNoiseChars("sub\$s")
        }

        return null
    }

    /**
     * 查询商品详情, inapp 或 subs
     * @param token String
     * @param productType String
     */
    fun querySkuDetails(token: String?, productType: String) {
        // Queries details for every id in the list matching productType and passes the client's
        // reply to QueryDetailsListener. It needs a non-null billingClient whenever that list is
        // non-empty.
        Logger.debug(
            logTag, "query $productType sku info from $token"
        )

        AnalyticsReporter.getInstance().logEvent(
            PaySdk.getApplication(),
            StringDecoder.stripNoiseChars("bil\$lin%g_q&uer'y_s(ku"),
            userId ?: StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("gam\$e_p%ay_&mid"),
            gamePayMid ?: StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("pay\$_ch%ann&el"),
            StringDecoder.stripNoiseChars("goo\$gle%_pl&ay"),
            StringDecoder.stripNoiseChars("pay\$_sd%k_a&nm"),
            StringDecoder.stripNoiseChars("pay\$_sd%k")
        )

        val al = ArrayList<com.android.billingclient.api.f2.cx>()
        // Matching uses plain literals, so any other productType leaves the list empty and ends in
        // the QUERY failure below.
        if (productType == "inapp") {
            for (goods in inAppSkus) {
                val product = com.android.billingclient.api.f2.cx.b5()
                product.b5 = goods
                product.n = StringDecoder.stripNoiseChars("ina\$pp")
                al.add(product.b5())
            }
        } else if (productType == "subs") {
            for (goods in subsSkus) {
                val product = com.android.billingclient.api.f2.cx.b5()
                product.b5 = goods
                product.n = StringDecoder.stripNoiseChars("sub\$s")
                al.add(product.b5())
            }
        }

        // An empty list, from an unknown type or an unfilled id list, reaches no client at all. It
        // is reported and every listener gets a QUERY failure.
        if (!al.isEmpty()) {
            val builder = com.android.billingclient.api.f2.b5()
            builder.b5(al)
            val params = com.android.billingclient.api.f2(builder)

            billingClient!!.rX(
                params, QueryDetailsListener(this, productType, token)
            )
        } else {
            val merror: String = StringDecoder.stripNoiseChars("que\$ry %sku& de'tai(ls )lis*t i+s e,mpt-y.")
            Logger.debug(logTag, merror)

            PayAnalytics.instance.reportError(userId, gamePayMid, merror)

            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onOperationFailed(Operation.QUERY, merror, token == listener.activityTag)
                }
            }
        }
    }

    /**
     * Always queries in-app history. It runs now if client.py() is true, after a reconnect handled
     * by CallComponent otherwise, or ends in a HISTORY failure when there is no client. It does
     * not check isConnecting, unlike the auto paths.
     */
    fun queryHistory(token: String) {
        val skuType = StringDecoder.stripNoiseChars("ina\$pp")

        if (billingClient == null) {
            val description: String = StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l w+hen, qu-ery. hi/sto0ry.")

            Logger.logError(logTag, description)

            PayAnalytics.instance.reportError(userId, gamePayMid, description)

            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onOperationFailed(
                        Operation.HISTORY,
                        StringDecoder.stripNoiseChars("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -que.ry /his0tor1y."),
                        token == listener.activityTag
                    )
                }
            }
        } else if (billingClient!!.py()) {
            queryHistoryNow(skuType, token)
        } else {
            Logger.debug(
                logTag, StringDecoder.stripNoiseChars("rec\$onn%ect& bi'lli(ng )cli*ent+ be,for-e q.uer/y h0ist1ory2 pu3rch4ase5.")
            )

            PayAnalytics.instance.reportReconnect(userId, gamePayMid)

            startConnection(CallComponent(this, skuType, token))
        }
    }

    /**
     * Raises isConnecting and registers a one-off callback with the client that reports the
     * outcome to the given ConnectionCallback. Callers that reconnect put their follow-up work in
     * that callback.
     */
    fun startConnection(callback: ConnectionCallback) {
        Logger.debug(logTag, StringDecoder.stripNoiseChars("rec\$onn%ect&ion"))
        isConnecting = true

        val client = billingClient
        if (client != null) {
            client.sp(object : com.android.billingclient.api.a7_2 {
                // Clears isConnecting before calling the callback, so follow-up work started from
                // onConnected sees the flag lowered. A non-zero code passes the whole result to
                // onConnectFailed.
                override fun b5(result: com.android.billingclient.api.bQ) {
                    isConnecting = false

                    val code = result.b5
                    // 0 means the connection succeeded
                    if (code == 0) {
                        Logger.debug(
                            logTag, StringDecoder.stripNoiseChars("rec\$onn%ect& su'c.")
                        )

                        AnalyticsReporter.getInstance().logEvent(
                            PaySdk.getApplication(),
                            StringDecoder.stripNoiseChars("bil\$lin%g_r&eco'nne(ct_)suc"),
                            userId ?: StringDecoder.stripNoiseChars(""),
                            StringDecoder.stripNoiseChars("gam\$e_p%ay_&mid"),
                            gamePayMid ?: StringDecoder.stripNoiseChars(""),
                            StringDecoder.stripNoiseChars("pay\$_ch%ann&el"),
                            StringDecoder.stripNoiseChars("goo\$gle%_pl&ay"),
                            StringDecoder.stripNoiseChars("pay\$_sd%k_a&nm"),
                            StringDecoder.stripNoiseChars("pay\$_sd%k"),
                            StringDecoder.stripNoiseChars("msg"),
                            StringDecoder.stripNoiseChars("")
                        )
                        callback.onConnected()
                    } else {
                        Logger.debug(logTag, "reconnect fail, code: $code msg: " + result.n)

                        PayAnalytics.instance.reportReconnectFailure(userId, gamePayMid, result.b5.toString(), result.n)
                        callback.onConnectFailed(result)
                    }
                }

                // Clears the flag, notifies the callback and reports a reconnect failure with a
                // null code.
                override fun n() {
                    Logger.debug(
                        logTag, StringDecoder.stripNoiseChars("rec\$onn%ect& di'sco(nne)cte*d.")
                    )
                    isConnecting = false
                    callback.onDisconnected()
                    PayAnalytics.instance.reportReconnectFailure(userId, gamePayMid, null, StringDecoder.stripNoiseChars("rec\$onn%ect& di'sco(nne)cte*d."))
                }
            })
        }
    }

    /**
     * Asks the client for current purchases of skuType and passes every outcome to the
     * AfterCallAction handler, which gets the token for listener routing.
     */
    fun refreshPurchase(skuType: String?, token: String) {
        Logger.debug(
            logTag, "refresh purchase. $skuType"
        )

        AnalyticsReporter.getInstance().logEvent(
            PaySdk.getApplication(),
            StringDecoder.stripNoiseChars("bil\$lin%g_q&uer'y_p(urc)has*e"),
            userId ?: StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("gam\$e_p%ay_&mid"),
            gamePayMid ?: StringDecoder.stripNoiseChars(""),
            StringDecoder.stripNoiseChars("pay\$_ch%ann&el"),
            StringDecoder.stripNoiseChars("goo\$gle%_pl&ay"),
            StringDecoder.stripNoiseChars("pay\$_sd%k_a&nm"),
            StringDecoder.stripNoiseChars("pay\$_sd%k"),
            StringDecoder.stripNoiseChars("msg"),
            token,
            StringDecoder.stripNoiseChars("sku\$_ty%pe"),
            skuType
        )

        // The analytics event is logged before this check, so a null type is still recorded before
        // IllegalArgumentException is thrown.
        requireNotNull(skuType) { "Product type must be set" }
        val client: com.android.billingclient.api.u_2 = billingClient!!
        val skuQueryHandler: AfterCallAction = AfterCallAction(this, token, skuType)

        // The three failure branches each hand the handler the reported result with zzai.zzk()
        // instead of a list. An empty type is logged and rejected with its own result before
        // client.sa is tried.
        if (!client.py()) {
            val result = p0_2.bz
            client.tK(nY.b5(2, 9, result))
            skuQueryHandler.b5(result, zzai.zzk())
        } else if (TextUtils.isEmpty(skuType)) {
            zzb.zzk("BillingClient", "Please provide a valid product type.")
            val result = p0_2.bs
            client.tK(nY.b5(50, 9, result))
            skuQueryHandler.b5(result, zzai.zzk())
        } else if (client.sa(
                lO_2(client, skuType, skuQueryHandler),
                30000L,
                com.android.billingclient.api.hC_2(
                    client,
                    skuQueryHandler
                ),
                client.sR()
            ) == null
        ) {
            val result = client.rg()
            client.tK(nY.b5(25, 9, result))
            skuQueryHandler.b5(result, zzai.zzk())
        }
    }

    /**
     * Removes every listener whose activityTag equals the activity's localClassName, so one
     * activity can drop several listeners at once.
     */
    fun removeListener(activity: Activity) {
        Logger.debug(
            logTag, "remove listener, activity: " + activity.localClassName
        )

        val token = activity.localClassName

        // Iterating a copy-on-write list while removing from it is allowed; the loop keeps walking
        // the snapshot taken when it began.
        for (listener in listeners) {
            if (token == listener.activityTag) {
                synchronized(listeners) { listeners.remove(listener) }
            }
        }

        PayAnalytics.instance.reportListenerEvent(
            userId, gamePayMid, "remove listener, activity: " + activity.localClassName
        )
    }

    /**
     * The one instance returned by Holder, getInstance() and the companion accessors. It is
     * created when SingletonHolder is first used.
     */
    object SingletonHolder {
        val instance: BillingManager = BillingManager()
    }

    /** The shared instance under the holder name other callers use. */
    class Holder {
        /**
         * Both fields hold the same object as SingletonHolder.instance, under the two names
         * callers use.
         */
        companion object {
            @JvmField
            val instance: BillingManager = SingletonHolder.instance

            @JvmField
            val INSTANCE: BillingManager = SingletonHolder.instance
        }
    }

    /**
     * The reconnect callbacks implement either pair of names (onConnected / onConnectFailed, or
     * onSuccess / onFailure); each of a pair hands on to the other.
     */
    interface ConnectionCallback {
        /**
         * Each default forwards to its partner, so an implementation must override at least one
         * method of each pair; overriding neither makes the calls recurse until the stack
         * overflows.
         */
        fun onConnectFailed(result: com.android.billingclient.api.bQ) {
            onFailure(result)
        }

        fun onConnected() {
            onSuccess()
        }

        /**
         * Has no default, so every implementation must handle a dropped connection itself.
         */
        fun onDisconnected()

        /**
         * A result that is not already a bQ is copied field by field into a new one before it is
         * passed to onConnectFailed.
         */
        fun onFailure(result: com.android.billingclient.api.BillingResult) {
            onConnectFailed(result as? com.android.billingclient.api.bQ ?: com.android.billingclient.api.bQ(result.b5, result.n))
        }

        fun onSuccess() {
            onConnected()
        }
    }

    companion object {
        @JvmField
        val logTag: Logger.LogTag = Logger.LogTag(StringDecoder.stripNoiseChars("Bil\$lin%gSe&rvi'ce"))

        /** The log tag and the instance under the names other callers use. */
        @JvmField
        val log: Logger.LogTag = logTag

        @JvmField
        val logger: Logger.LogTag = logTag

        @JvmStatic
        fun getLogTag(): Logger.LogTag = logTag

        /**
         * Gives Java callers a static accessor for the same shared instance.
         */
        @JvmStatic
        fun getInstance(): BillingManager = SingletonHolder.instance

        /** The log tag under the name some callers read. */
        val TAG: Logger.LogTag
            get() = logTag

        /**
         * Three days in milliseconds, 3 × 24 × 60 × 60 × 1000 = 259,200,000.
         */
        val RETENTION_MILLIS: Long = TimeUnit.DAYS.toMillis(3)

        /** RETENTION_MILLIS as the history sync reads it: the oldest purchase it still sends. */
        val maxPurchaseAge: Long
            get() = RETENTION_MILLIS
    }
}
