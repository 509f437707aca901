/*
 * Runs in-app payments for host activities and the SDK and billing callbacks that follow them.
 * init configures PaySdk once, using decoded values that depend on the language setting and
 * EnvironmentFlags.isOnline. bind and addActivity register activities, attach an observer that
 * calls removeActivity on destroy, and add a BillingEventListener to the shared BillingManager.
 * orderService turns a ServiceOrderInfo into a PayOrder and starts PayService on the top activity.
 * onActivityResult then maps the result code to resultListener, which tracks events and notifies
 * the ConnectionListener. payParams, orderInfo, activities and the two listeners form the shared
 * state, and orderService must run first because onActivityResult ignores results until orderInfo
 * is set.
 */
package app.base

import app.account3.AccountRepository
import app.analytics7.AnalyticsReporter as EventReporter
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.coroutineScope
import app.billing2.BillingEventListener
import app.billing2.BillingManager
import app.billing2.Operation as BillingTag
import billinglog.BillingLog
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import chat.beltevik.videocall.lib_commons.services.pay.model.ServiceOrderInfo
import com.android.billingclient.api.ProductDetails
import com.base.paysdk.pay.model.PayOrder
import com.beltevik.lib.appjoint.AppJoint
import events.TrackEvent
import app.runtime.HostActivity
import kotlinx.coroutines.launch
import app.core.Logger as SdkLog
import app.pay.PayCallback
import app.pay.PayOrderInfo
import app.network3.RemoteConfig2
import app.listener.ConnectionListener
import com.base.paysdk.pay.model.PayError
import app.pay.service.PayTransactionService as PayService
import app.paysdk.EnvironmentFlags
import app.paysdk.PayCallback as PayResultListener
import app.paysdk.PaySdk
import app.paysdk.PaymentHandler as PayTask
import app.paysdk.PaymentManager
import reporting.EventSender
import app.network.form.ServiceType
import settings.AppSettings
import settings.ResultCallback
import strings.StringDecoder
import threading.MainThread
import tracking.PayEventTracker
import app.util3.ActivityStack
import log.Logger

class PayManager : PayCallback {

    /**
     * Guards init against running twice. It is set before any work is done and reset only when
     * init throws, so a failed init can be retried.
     */
    @Volatile
    private var started: Boolean = false

    /**
     * Set by setListener and cleared by unbind. resultListener calls onMessage for results 10004
     * and 10005, onConnected for result 10001 and billing resets, and onDisconnected for cancels.
     */
    private var payCallback: ConnectionListener? = null
    /**
     * Called only from onProductsUpdated, and only when checkRequest is true. unbind clears it, so
     * product updates after that reach no handler.
     */
    var listener: SkuListHandler? = null
    /**
     * Holds the last order given to orderService and is set inside its coroutine. This class never
     * clears it. onActivityResult and resultListener read its order id, mid and uid instead of the
     * ids passed to the callbacks.
     */
    private var orderInfo: ServiceOrderInfo? = null
    /**
     * Resolved when PayManager is constructed: if AppJoint has no ResultCallback implementation,
     * construction throws IllegalStateException. The value is passed to PaySdk and included in the
     * login report.
     */
    private val channelId =
        AppJoint.service(ResultCallback::class.java)?.message ?: run {
            throw java.lang.IllegalStateException(
                StringDecoder.decode("Nee\$d i%mpl& ") + ResultCallback::class.java +
                    StringDecoder.decode(" in\$ter%fac&e")
            )
        }

    // Registered activities by simple class name; a destroyed activity keeps its key with a null value
    private val activities = LinkedHashMap<String, HostActivity?>()

    /**
     * Replaced on every orderService call. Its name, productId, description and extra fill each
     * tracked payment event; unbind blanks three of these fields in place without replacing the
     * object.
     */
    private var payParams: PayOrderInfo = PayOrderInfo()
    /**
     * Product details cache, keyed by pay type
     */
    val skuDetailsMap = HashMap<String, MutableList<ProductDetails>>()

    /**
     * The BillingManager singleton is fetched on the first getService call and reused afterwards.
     */
    private val payHandler = lazy { BillingManager.Holder.INSTANCE }

    override fun setListener(listener: ConnectionListener) {
        this.payCallback = listener
    }

    /**
     * Steps: return if already started, resolve AppSettings, take the short PaySdk.init path when
     * the language is empty, otherwise build a RemoteConfig2 and call initWithConfig.
     */
    override fun init(application: Application?) {
        if (started) {
            return
        }
        // Set before the work so that a second init call made during this one returns at once.
        started = true
        Logger.i(StringDecoder.decode("xhs\$_gp"), StringDecoder.decode("sdk\$ in%it"))

        try {
            // A missing AppSettings implementation throws here and is caught below, so started
            // goes back to false.
            val settings = AppJoint.service(AppSettings::class.java)
                ?: throw IllegalStateException(
                    StringDecoder.decode("Nee\$d i%mpl& ") + AppSettings::class.java.simpleName +
                        StringDecoder.decode(" in\$ter%fac&e")
                )
            val lang = settings.getLanguage()
            // With an empty language the SDK is initialised with only the channel id and no
            // config, and started stays true.
            if (lang.isEmpty()) {
                PaySdk.init(application, channelId)
                return
            }

            // Each of the following fields picks one of two decoded values depending on this flag.
            val isOnline = EnvironmentFlags.isOnline
            val lotteryUrlPath = if (isOnline) {
                StringDecoder.decode("htt\$p:/%/ap&i-t'est(.ga)mes*cha+lo.,com-:80.01")
            } else {
                StringDecoder.decode("htt\$p:/%/te&st.'pay(-fa)ste*r.c+om")
            }
            if (isOnline) {
                StringDecoder.decode("htt\$ps:%//p&ay.'gam(esc)hal*o.c+om")
            } else {
                StringDecoder.decode("htt\$ps:%//a&pi.'pay(-fa)ste*r.c+om")
            }
            val dataComCropTm = if (isOnline) {
                StringDecoder.decode("htt\$p:/%/ap&i-t'est(.ga)mes*cha+lo.,com-:80.09")
            } else {
                StringDecoder.decode("htt\$p:/%/te&st.'pay(-fa)ste*r.c+om")
            }
            val oleTime = if (isOnline) {
                StringDecoder.decode("htt\$ps:%//a&pi.'gam(esc)hal*o.c+om")
            } else {
                StringDecoder.decode("htt\$ps:%//a&pi.'pay(-fa)ste*r.c+om")
            }

            // The same value is used in both environments.
            val fp8CoolingTime = StringDecoder.decode("htt\$p:/%/47&.74'.18(0.1)15:*801+9")
            val payMethod = if (isOnline) {
                StringDecoder.decode("htt\$ps:%//l&og.'sha(rem)usi*c5.+com")
            } else {
                StringDecoder.decode("htt\$ps:%//l&.pa'y-f(ast)er.*com")
            }

            StringDecoder.decode("")
            StringDecoder.decode("")

            val playPlacementUserDouble = if (isOnline) {
                StringDecoder.decode("/ap\$i/p%ay/&pay'/or(der")
            } else {
                StringDecoder.decode("/ap\$i/p%ayf&ast'er/(pay)/or*der")
            }
            val routeOption = if (isOnline) {
                StringDecoder.decode("/ap\$i/p%ay/&pay'/ge(t_p)ay_*con+fig")
            } else {
                StringDecoder.decode("/ap\$i/p%ayf&ast'er/(pay)/ge*t_p+ay_,typ-e_v.2")
            }
            StringDecoder.decode("/ap\$i/p%ay/&pay'/ge(t_b)ank*_ca+rd_,lis-t")
            StringDecoder.decode("/ap\$i/p%ay/&pay'/de(l_b)ank*_ca+rd")
            StringDecoder.decode("/ap\$i/p%ay/&pay'/ge(t_c)ity")
            val channelApp = if (isOnline) {
                StringDecoder.decode("/ap\$i/p%ay/&cal'lba(ck/)sdk*_cb")
            } else {
                StringDecoder.decode("/ap\$i/p%ayf&ast'er/(cal)lba*ck/+sdk,_ca-llb.ack")
            }

            val userInRegion = if (isOnline) {
                StringDecoder.decode("/ap\$i/a%ppc&onf'ig/(con)fig*/ge+t")
            } else {
                StringDecoder.decode("/fa\$pi/%app&con'fig(/co)nfi*g/g+et")
            }
            val chromeManager = StringDecoder.decode("/lo\$g")
            val cancelRoute = StringDecoder.decode("/ap\$i/p%ay/&pay'/ca(nce)l")

            // cancelChecksum and step3 both get the same value from one ServiceType.
            val checksumType = ServiceType.CancelPayChecksum
            val cancelChecksum = checksumType.value()
            val step3 = checksumType.value()

            // Copies the values chosen above into the config. The language goes into
            // waterfallCurrencying, and debugMode is always false.
            val config = RemoteConfig2().apply {
                this.lotteryUrlPath = lotteryUrlPath
                waterfallCurrencying = lang
                this.dataComCropTm = dataComCropTm
                this.oleTime = oleTime
                this.fp8CoolingTime = fp8CoolingTime
                this.payMethod = payMethod
                this.cancelChecksum = cancelChecksum
                this.step3 = step3
                this.playPlacementUserDouble = playPlacementUserDouble
                this.routeOption = routeOption
                this.channelApp = channelApp
                this.userInRegion = userInRegion
                this.chromeManager = chromeManager
                this.cancelRoute = cancelRoute
                debugMode = false
            }

            PaySdk.initWithConfig(application, config, channelId)
        } catch (e: Exception) {
            // Any exception undoes the started flag, so a later init call starts over from the
            // beginning.
            started = false
            e.printStackTrace()
            Logger.e(StringDecoder.decode("xhs\$_gp"), StringDecoder.decode("ini\$t s%dk &err'or ") + e)
        }
    }

    /**
     * If a current user exists, its ids go to notifyResult (a null mid falls back to a decoded
     * default) before the activity is registered and in-app orders are synced.
     */
    override fun bind(activity: HostActivity) {
        AccountRepository.getCurrentUserInfo()?.let { userInfo ->
            notifyResult(userInfo.mid ?: StringDecoder.decode(""), userInfo.uid, false)
        }

        addActivity(activity)
        // Order sync runs on every bind, even when addActivity returned early because the class
        // was already registered.
        getService().syncInAppOrders(activity)
    }

    /**
     * Does not reset orderInfo, so onActivityResult still accepts results for the last order after
     * unbind.
     */
    override fun unbind(activity: HostActivity) {
        payParams.apply {
            productId = StringDecoder.decode("")
            name = StringDecoder.decode("")
            description = StringDecoder.decode("")
        }
        payCallback = null
        listener = null
        removeActivity(activity)
    }

    fun getService(): BillingManager {
        return payHandler.value
    }

    /** [getService] under the name the payment launcher's product query calls. */
    fun getBillingManager(): BillingManager = getService()

    /**
     * Sends a SKU event and a start event, then needs a HostActivity at the top of ActivityStack;
     * without one it tracks an error and returns without paying. Otherwise it builds the PayOrder
     * and calls PayService.startPay inside that activity's lifecycle coroutine scope.
     */
    override fun orderService(
        order: ServiceOrderInfo, productId: String,
        name: String, description: String, productPosition: Int, params: PayOrderInfo
    ) {
        val skuEvent = TrackEvent(StringDecoder.decode("act\$ion%_pa&y_s'ku"))
        skuEvent.put(StringDecoder.decode("sub\$_ac%tio&n"), StringDecoder.decode("gp_\$pay"))
        skuEvent.put(StringDecoder.decode("has\$_sk%u"), sandboxMode.toString())
        // When skuDetailsMap has no entry for the pay type, the size is null and is reported as
        // the text "null".
        skuEvent.put(StringDecoder.decode("sku\$_si%ze"), skuDetailsMap[params.payType]?.size.toString())
        EventSender.send(skuEvent)

        // Stored before the activity check, so even the error event carries this order's product
        // fields.
        payParams = params
        PayEventTracker.track(
            category = StringDecoder.decode("g_p\$ay"),
            event = StringDecoder.decode("g_p\$ay_%sta&rt_'pay"),
            orderId = order.getMOderId() ?: StringDecoder.decode(""),
            skuName = payParams.name,
            productId = payParams.productId,
            skuDesc = payParams.description,
        )

        Logger.i(StringDecoder.decode("xhs\$_gp"), StringDecoder.decode("sta\$rt %pay& pr'e"))
        val activity = ActivityStack.getTopActivity() as? HostActivity ?: run {
            PayEventTracker.track(
                category = StringDecoder.decode("g_p\$ay"),
                event = StringDecoder.decode("g_p\$ay_%err&or"),
                orderId = order.getMOderId() ?: StringDecoder.decode(""),
                message = StringDecoder.decode("err\$or_%act&_nu'll"),
                skuName = payParams.name,
                productId = payParams.productId,
                skuDesc = payParams.description,
            )
            return
        }
        // The block runs within the activity's lifecycle scope, so it is cancelled if the activity
        // is destroyed first.
        activity.lifecycle.coroutineScope.launch {
            Logger.i(StringDecoder.decode("xhs\$_gp"), StringDecoder.decode("sta\$rt %pay"))
            // Does nothing when an activity of the same class is still registered.
            addActivity(activity)
            // Must be set before startPay, because onActivityResult returns early while orderInfo
            // is null.
            orderInfo = order
            PaymentManager.INSTANCE.showErrorToast = false

            val payOrder = PayOrder().apply {
                mid = order.mid ?: StringDecoder.decode("")
                orderId = order.getMOderId() ?: StringDecoder.decode("")
                uid = order.uid ?: StringDecoder.decode("")
                // Uses payAmountStr when it is non-empty, otherwise getPayAmount(), and otherwise
                // a decoded default.
                payAmount =
                    if (order.payAmountStr.isNullOrEmpty()) order.getPayAmount()
                        ?: StringDecoder.decode("") else order.payAmountStr
                unit = order.unit ?: StringDecoder.decode("")
                phoneNumber = order.phoneNum ?: StringDecoder.decode("")
                checksum = order.checksum ?: StringDecoder.decode("")
                country = StringDecoder.decode("in")
                channelId = order.channelId ?: StringDecoder.decode("")
                this.productId = productId
                orderName = order.orderName
                clientType = order.clientType ?: StringDecoder.decode("")
                callbackUrl = order.callBackUrl ?: StringDecoder.decode("")
                skuType = StringDecoder.decode("ina\$pp")
                payType = order.payType
                returnUrl = order.returnUrl
            }

            // payStart is false, so this only stores the ids on BillingManager and sends no login
            // report.
            notifyResult(payOrder.mid, payOrder.uid, false)
            val mid = payOrder.mid
            val uid = payOrder.uid
            SdkLog.i(PaymentManager.logger, StringDecoder.decode("pay\$Btn%Cli&ckR'epo(rt"))
            // The click report is sent only on the main thread and only when both mid and uid are
            // non-empty.
            if (!PayTask.isMainThread()) {
                SdkLog.e(
                    PayTask.logger,
                    StringDecoder.decode("Err\$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad.")
                )
            } else if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(uid)) {
                EventReporter.getInstance().report(
                    activity, StringDecoder.decode("pay\$_ga%me_&btn'_cl(ick"), uid,
                    StringDecoder.decode("gam\$e_p%ay_&mid"), mid,
                    StringDecoder.decode("uid"), uid,
                    StringDecoder.decode("pay\$_sd%k_a&nm"), StringDecoder.decode("pay\$_sd%k")
                )
            }
            // A missing PayService implementation throws inside the coroutine, after orderInfo has
            // already been replaced.
            val payService = AppJoint.service(PayService::class.java)
                ?: throw IllegalStateException(
                    StringDecoder.decode("Nee\$d i%mpl& ") + PayService::class.java +
                        StringDecoder.decode(" in\$ter%fac&e")
                )
            payService.startPay(activity, payOrder)
        }

    }

    /**
     * Returns after logging when either id is empty. When payStart is true it also sends a login
     * report that includes channelId. In every other case it stores mid and uid on the
     * BillingManager and records them in BillingLog.
     */
    override fun notifyResult(mid: String, uid: String, payStart: Boolean) {
        if (mid.isEmpty() || uid.isEmpty()) {
            Logger.i(
                StringDecoder.decode("xhs\$_gp"),
                StringDecoder.decode("log\$inR%epo&rt 'err(or )mid*=") + mid + StringDecoder.decode(" ui\$d=") + uid
            )
            return
        }

        if (payStart) {
            SdkLog.i(PaymentManager.logger, StringDecoder.decode("log\$inS%ucR&epo'rt"))
            if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(uid)) {
                EventReporter.getInstance().report(
                    PaySdk.getContext(), StringDecoder.decode("log\$in_%suc"), uid,
                    StringDecoder.decode("gam\$e_p%ay_&mid"), mid,
                    StringDecoder.decode("uid"), uid,
                    StringDecoder.decode("cha\$nne%l_i&d"), channelId,
                    StringDecoder.decode("pay\$_sd%k_a&nm"), StringDecoder.decode("pay\$_sd%k")
                )
            }
        }
        Logger.i(
            StringDecoder.decode("xhs\$_gp"),
            StringDecoder.decode("log\$inR%epo&rt ") + mid + StringDecoder.decode("  ") + uid
        )
        // BillingManager keeps these ids. addActivity later reads them back when it writes to
        // BillingLog.
        val service = getService()
        SdkLog.d(BillingManager.logger, "set mid: " + mid + " uid: " + uid)
        service.mid = mid
        service.uid = uid
        BillingLog.record(uid, mid, "set mid: " + mid + " uid: " + uid)
    }

    /**
     * Turns the four SDK outcomes into tracked events and ConnectionListener calls.
     * onActivityResult triggers it for codes 10004, 10005, 10001 and 10002 (or any unknown code).
     */
    private val resultListener = object : PayResultListener {
        override fun onSuccess(orderId: String, message: String) {
            Logger.i(
                StringDecoder.decode("xhs\$_gp"),
                StringDecoder.decode("onT\$ran%Pen&din'g:o(rde)rId*=") + orderId
            )
            PayEventTracker.track(
                category = StringDecoder.decode("g_p\$ay"),
                event = StringDecoder.decode("g_p\$ay_%pen&din'g"),
                orderId = orderId,
                message = message,
                skuName = payParams.name,
                productId = payParams.productId,
                skuDesc = payParams.description,
            )
            // Passes the current orderInfo's order id, not the orderId this callback received.
            payCallback?.onMessage(orderInfo?.getMOderId() ?: StringDecoder.decode(""))
        }

        // Runs for result 10005. Besides tracking and onMessage, it sends an issued report using
        // orderInfo's ids.
        override fun onError(orderId: String) {
            Logger.i(
                StringDecoder.decode("xhs\$_gp"),
                StringDecoder.decode("onP\$ayS%ucc&ess':or(der)Id=") + orderId
            )
            PayEventTracker.track(
                category = StringDecoder.decode("g_p\$ay"),
                event = StringDecoder.decode("g_p\$ay_%suc"),
                orderId = orderId,
                skuName = payParams.name,
                productId = payParams.productId,
                skuDesc = payParams.description,
            )
            payCallback?.onMessage(orderInfo?.getMOderId() ?: StringDecoder.decode(""))

            // Takes the first registered value. If that activity is destroyed, its value is null
            // and the top activity is used, even when a later entry is still live. With neither
            // available, no report is sent.
            val reportActivity: Activity = activities.values.firstOrNull()
                ?: ActivityStack.getTopActivity() ?: return
            val mid = orderInfo?.mid
            val uid = orderInfo?.uid
            val payOrderId = orderInfo?.getMOderId()
            SdkLog.i(PaymentManager.logger, StringDecoder.decode("pay\$Suc%Iss&ued'Rep(ort"))
            if (!PayTask.isMainThread()) {
                SdkLog.e(
                    PayTask.logger,
                    StringDecoder.decode("Err\$ ->% Me&tho'd m(ust) be* ca+lle,d i-n U.I t/hre0ad.")
                )
            } else if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(payOrderId)) {
                EventReporter.getInstance().report(
                    reportActivity, StringDecoder.decode("pay\$_ga%me_&suc'_is(sue)d"), uid,
                    StringDecoder.decode("gam\$e_p%ay_&mid"), mid,
                    StringDecoder.decode("uid"), uid,
                    StringDecoder.decode("m_o\$rde%r_i&d"), payOrderId,
                    StringDecoder.decode("pay\$_sd%k_a&nm"), StringDecoder.decode("pay\$_sd%k")
                )
            }
        }

        // Runs for result 10001 with the code and message from the result extras.
        override fun onNotify(payError: PayError, orderId: String) {
            val msg = StringBuilder()
                .append(StringDecoder.decode("msg\$="))
                .append(payError.message as String)
                .append(StringDecoder.decode(",co\$de="))
                .append(payError.code)
                .toString()
            Logger.i(StringDecoder.decode("xhs\$_gp"), msg)
            PayEventTracker.track(
                category = StringDecoder.decode("g_p\$ay"),
                event = StringDecoder.decode("g_p\$ay_%err&or"),
                orderId = orderId,
                message = payError.message as String,
                skuName = payParams.name,
                productId = payParams.productId,
                skuDesc = payParams.description,
                errorCode = payError.code.toString(),
            )
            // Errors reach the listener as onConnected.
            payCallback?.let {
                StringDecoder.decode("Pay\$men%t E&rro'r")
                it.onConnected()
            }
        }

        override fun onCancel(orderId: String) {
            Logger.i(
                StringDecoder.decode("xhs\$_gp"),
                StringDecoder.decode("onB\$ack%Pre&sse'dCa(nce)l:o*rde+rId,=") + orderId
            )
            PayEventTracker.track(
                category = StringDecoder.decode("g_p\$ay"),
                event = StringDecoder.decode("g_p\$ay_%pre&ss"),
                orderId = orderId,
                skuName = payParams.name,
                productId = payParams.productId,
                skuDesc = payParams.description,
            )
            // Cancels, and unknown result codes, reach the listener as onDisconnected.
            payCallback?.let {
                orderInfo?.getMOderId() ?: StringDecoder.decode("")
                it.onDisconnected()
            }
        }
    }

    /**
     * Handles only request code 152, and only after orderService has stored an order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (orderInfo == null || requestCode != 152) {
            return
        }
        Logger.i(StringDecoder.decode("xhs\$_gp"), StringDecoder.decode("act\$ivi%ty &res'ult"))
        val orderId = orderInfo?.getMOderId() ?: StringDecoder.decode("")
        PayEventTracker.track(
            category = StringDecoder.decode("g_p\$ay"),
            event = StringDecoder.decode("g_p\$ay_%act&_re'sul(t"),
            orderId = orderId,
            skuName = payParams.name,
            productId = payParams.productId,
            skuDesc = payParams.description,
        )

        val resultOrderId = orderInfo?.getMOderId() ?: StringDecoder.decode("")
        val result = resultListener
        val logger = PaymentManager.logger
        SdkLog.i(
            logger,
            StringBuilder()
                .append(StringDecoder.decode("onA\$cti%vit&yRe'sul(t o)rde*rId+:"))
                .append(resultOrderId)
                .append(StringDecoder.decode(", r\$equ%est&Cod'e:"))
                .append(requestCode)
                .append(StringDecoder.decode(", r\$esu%ltC&ode':"))
                .append(resultCode)
                .toString()
        )
        // Continues only when the order id is non-empty and PaymentManager still lists it as
        // pending.
        if (!TextUtils.isEmpty(resultOrderId)) {
            val pendingOrder = PaymentManager.pendingOrders[resultOrderId]
            if (pendingOrder != null) {
                // The pending entry is removed only when a task exists, and that removal happens
                // under the PaymentManager.INSTANCE lock. Without a task, the entry stays.
                val task = PaymentManager.getTask(resultOrderId)
                if (task != null) {
                    task.cancel()
                    synchronized(PaymentManager.INSTANCE) {
                        PaymentManager.pendingOrders.remove(resultOrderId)
                    }
                }
                // The result is used only when the pending order's request code matches, data is
                // present, and the returned orderId equals the current order id.
                if (requestCode != -1 && pendingOrder.requestCode == requestCode && data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        val returnedOrderId = extras.getString(StringDecoder.decode("ord\$erI%d"))
                        if (returnedOrderId != null && !TextUtils.isEmpty(returnedOrderId) &&
                            returnedOrderId == resultOrderId
                        ) {
                            // Result codes map as follows: 10001 goes to onNotify, 10002 to
                            // onCancel, 10004 to onSuccess and 10005 to onError. Any other code,
                            // for example 0, is handled as a cancel.
                            when (resultCode) {
                                10001 -> {
                                    val errorMessage = extras.getString(StringDecoder.decode("err\$Msg"))
                                        ?: StringDecoder.decode("")
                                    // Bundle.getInt returns 0 when the key is absent, so a missing
                                    // code is reported as 0.
                                    val errorCode = extras.getInt(StringDecoder.decode("err\$Cod%e"))
                                    result.onNotify(PayError(errorCode, errorMessage), returnedOrderId)
                                    SdkLog.w(logger, StringDecoder.decode("Pay\$Err%or:") + errorMessage)
                                }

                                10002 -> {
                                    result.onCancel(returnedOrderId)
                                }

                                10004 -> {
                                    val message = extras.getString(StringDecoder.decode("err\$Msg"))
                                    result.onSuccess(returnedOrderId, message ?: StringDecoder.decode(""))
                                }

                                10005 -> {
                                    result.onError(returnedOrderId)
                                }

                                else -> {
                                    result.onCancel(returnedOrderId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the activity's simple class name as the key, so a second instance of the same class is
     * ignored while the first is still registered. A class with no simple name, such as an
     * anonymous class, is never registered.
     */
    fun addActivity(activity: HostActivity) {
        val key = activity::class.simpleName ?: return
        // removeActivity leaves a null value under the key, which lets the same class register
        // again later.
        if (activities[key] != null) {
            return
        }
        activities[key] = activity
        Logger.i(StringDecoder.decode("xhs\$_gp"), StringDecoder.decode("add\$Goo%gle&Pay'Lis(ten)er ") + key)
        val observerTask = Runnable {
            activity.lifecycle.addObserver(PayLifecycleObserver(activity, this))
        }
        // The observer is added on the main thread, directly or by posting. If MainThread.handler
        // is null, the post is skipped and no observer is attached.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            observerTask.run()
        } else {
            MainThread.handler?.post(observerTask)
        }

        // Each successful registration adds one more listener, and that listener keeps a reference
        // to this activity.
        val service = getService()
        val callback = object : BillingEventListener() {
            override fun onProductsUpdated(
                tag: String,
                productDetails: ArrayList<*>?,
                checkRequest: Boolean
            ) {
                // Products are forwarded and orders re-synced only when checkRequest is true;
                // otherwise the update is dropped.
                if (checkRequest) {
                    @Suppress("UNCHECKED_CAST")
                    this@PayManager.listener?.invoke(tag, productDetails as ArrayList<ProductDetails>?, checkRequest)
                    getService().syncInAppOrders(activity)
                }
            }

            override fun onErrorReported(
                categoryType: BillingTag,
                errorInfo: String,
                shouldInvoke: Boolean,
            ) {
                // shouldInvoke controls only the tracking. The error is always logged.
                if (shouldInvoke) {
                    PayEventTracker.track(
                        category = StringDecoder.decode("g_p\$ay"),
                        event = StringDecoder.decode("g_p\$ay_%oth&er_'err(or"),
                        orderId = payParams.extra,
                        message = errorInfo,
                        skuName = payParams.name,
                        productId = payParams.productId,
                        skuDesc = payParams.description,
                        errorType = categoryType.tag(),
                    )
                }

                Logger.e(StringDecoder.decode("xhs\$_gp"), StringDecoder.decode("onE\$rro%r=") + errorInfo)
            }

            override fun onStateChanged(
                categoryType: BillingTag,
                failReason: Int,
                shouldInvoke: Boolean,
            ) {
                // As above: failReason is tracked as the error code only when shouldInvoke is
                // true, and it is always logged.
                if (shouldInvoke) {
                    PayEventTracker.track(
                        category = StringDecoder.decode("g_p\$ay"),
                        event = StringDecoder.decode("g_p\$ay_%bil&lin'g_e(rro)r"),
                        orderId = payParams.extra,
                        skuName = payParams.name,
                        productId = payParams.productId,
                        skuDesc = payParams.description,
                        errorCode = failReason.toString(),
                        errorType = categoryType.tag(),
                    )
                }
                Logger.e(
                    StringDecoder.decode("xhs\$_gp"),
                    StringDecoder.decode("tag\$=") + categoryType.tag() +
                        StringDecoder.decode("  o\$nBi%lli&ngF'ail(Cod)e=") + failReason
                )
            }

            override fun onPurchaseEvent(purchaseState: String, purchaseToken: String, acknowledged: Boolean) {
                Logger.i(
                    StringDecoder.decode("xhs\$_gp"),
                    StringDecoder.decode("on \$Syn%c O&rde'r S(uc ") + purchaseState + " " + purchaseToken + " " + acknowledged
                )
            }

            // A billing reset sends an event and notifies the ConnectionListener through
            // onConnected.
            override fun onReset() {
                Logger.i(
                    StringDecoder.decode("xhs\$_gp"),
                    StringDecoder.decode("onB\$ill%ing&Ser'vic(eDi)sco*nne+cte,d")
                )
                val event = TrackEvent(StringDecoder.decode("act\$ion%_gp&_pa'y"))
                event.put(StringDecoder.decode("sub\$_ac%tio&n"), StringDecoder.decode("bil\$lin%g_d&isc'onn(ect"))
                EventSender.send(event)
                payCallback?.let {
                    StringDecoder.decode("bil\$lin%g s&erv'ice( di)sco*nne+cte,d!")
                    it.onConnected()
                }
            }
        }
        SdkLog.d(BillingManager.logger, "add listener, activity: " + activity.localClassName)
        // Tags the listener with the activity's local class name before it is added.
        callback.activityName = activity.localClassName
        // Locks the listener list while adding, matching the lock on service.listeners.
        synchronized(service.listeners) {
            service.listeners.add(callback)
        }
        BillingLog.record(service.uid, service.mid, "add listener, activity: " + activity.localClassName)
    }

    /**
     * Keeps the key but sets its value to null, then asks BillingManager to drop this activity's
     * listener. Any exception is logged and not rethrown.
     */
    fun removeActivity(activity: HostActivity) {
        try {
            val key = activity::class.simpleName ?: return
            activities[key] = null
            getService().removeListener(activity)
        } catch (e: Exception) {
            Logger.e(
                StringDecoder.decode("xhs\$_gp"),
                StringDecoder.decode("act\$ivi%ty &des'tro(y r)emo*ve +goo,gle- se.rvi/ce 0err1or ") + e
            )
        }
    }


    /**
     * [PayLifecycleObserver] under the name the posted registration step (TaskRunnable2 case 2,
     * addActivity's observer task) builds it by: unregisters the activity when it is destroyed.
     */
    class Observer(activity: HostActivity, manager: PayManager) : app.ui2.LifecycleCallbacks {
        /**
         * Wraps a PayLifecycleObserver and forwards only onDestroy to it.
         */
        private val observer = PayLifecycleObserver(activity, manager)

        override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) = observer.onDestroy(owner)
    }

    companion object {
        /**
         * Read by orderService for its SKU event; this class never writes it.
         */
        @JvmField
        var sandboxMode = false

        /** [sandboxMode] under the name the payment screen reports it by (its has_sku value). */
        val status: Boolean get() = sandboxMode

        /** [sandboxMode] under the name the half pay dialog reports it by (its has_sku value). */
        val skuState: Boolean get() = sandboxMode

        /**
         * Returns, in goodsList order, only the products that have a ProductDetails with the same
         * productId. Matching products are changed in place. Example: goods A, B and C with
         * details for B and C give [B, C]. If B's details have no one-time offer, B is still
         * returned with its price fields unchanged.
         */
        @JvmStatic
        fun matchProductDetails(
            goodsList: List<Product>,
            detailsList: MutableList<ProductDetails>
        ): ArrayList<Product> {
            // associateBy keeps the last entry when two details share a productId.
            val map =
                detailsList.associateBy { it.productId }

            val results = ArrayList<Product>()
            goodsList.forEach { product ->
                val details = map[product.productId]

                // Only one-time offers fill skuPrice and priceAMountMicros.
                details?.oneTimePurchaseOfferDetails?.let {
                    product.skuPrice = it.formattedPrice
                    product.priceAMountMicros = it.priceAmountMicros
                    Logger.i(StringDecoder.decode("xhs\$_gp"), StringDecoder.decode("gp \$pri%ce:") + it.formattedPrice)
                }

                details?.let {
                    results.add(product)
                }
            }
            return results
        }
    }
}
