/*
 * Runs a Google Play purchase in two stages on top of PayResultHandler. handlePayOrder stores the
 * PayOrder and posts its fields to the order server. On a good reply it checks uid, merchant order
 * id, mid and amount against the local order, stores the reply as the session handler and calls
 * task.onSuccess. handleSimplePay needs that session: it passes the handler and purchase callback
 * to the BillingManager singleton and starts the purchase directly or after reconnecting, then
 * logs an analytics event. The card, UPI, option, deeplink and web handlers fail at once, and
 * detach drops the activity and callback references.
 */
package app.pay.google

import android.app.Activity
import android.text.TextUtils
import app.analytics5.AnalyticsReporter
import app.billing2.BillingManager
import app.billing2.LaunchPurchaseCallback
import app.network3.ApiRequest as CacheStore
import app.cache.store.OrderGooglePlayResponse
import app.codec.StringDecoder
import app.core.DeviceInfo2
import app.core.Logger
import com.base.paysdk.pay.model.PayError
import app.network3.ApiRequest
import app.network3.RequestParams
import app.network3.ResultCallback
import app.pay.secure.PayAnalytics
import app.pay3.PayResultHandler
import app.pay3.PayTask
import app.pay5.PayProcessor.ProcessorCallback as PayCallbackListener
import app.pay5.PurchaseCallback
import app.paysdk.PaySdk
import app.paysdk.PaymentManager
import strings.StringMatcher
import app.text.StringUtils
import com.base.paysdk.pay.model.PayOrder
import com.base.paysdk.pay.util.PayLog
import com.base.paysdk.pay.util.PayReporter
import java.util.TreeMap

/**
 * 描述：GooglePlay支付结果下单
 *
 */
class GooglePlayPayOrder(activity: Activity?, callback: PayCallbackListener?) : PayResultHandler(
    activity,
    callback
) {
    /**
     * Assigned in handlePayOrder's onSuccess to whatever reply arrived, before any check, so it
     * can hold a null or rejected reply; handleSimplePay's closing analytics event runs only when
     * both this and payOrder are non-null.
     */
    @JvmField
    var response: OrderGooglePlayResponse? = null

    /**
     * Assigned at the very start of handlePayOrder, even when the sku check then fails; every
     * field of the server reply is compared against this order.
     */
    @JvmField
    var payOrder: PayOrder? = null

    /**
     * Google Play支付过程中，所需要的一些信息
     */
    @JvmField
    var session: PayConfig? = null
    /**
     * Left empty: no purchase result is read from an activity result in this class.
     */
    override fun handleActivityResult() {}
    /**
     * The card, UPI, option, deeplink and web handlers below all end the same way, in
     * notifyFailure with code 6 and a decoded message, so only handlePayOrder followed by
     * handleSimplePay can lead to a purchase.
     */
    override fun handleCardPay() {
        notifyFailure(6, StringDecoder.decode("Pay\$Ord%erI&mpl' th(e G)oog*leP+lay, no-t s.upp/ort0 ca1rd"))
    }

    override fun handleUpiPay() {
        notifyFailure(6, StringDecoder.decode("Pay\$Ord%erI&mpl' th(e G)oog*leP+lay, no-t s.upp/ort0 up1i"))
    }

    override fun handleOptionPay() {
        notifyFailure(
            6,
            StringDecoder.decode("Pay\$Ord%erI&mpl' th(e G)oog*leP+lay, no-t s.upp/ort0 op1tio2n")
        )
    }

    override fun handleDeeplinkPay() {
        notifyFailure(6, StringDecoder.decode("Pay\$Ord%erI&mpl' th(e G)oog*leP+lay, no-t s.upp/ort0 de1epl2ink3 pa4y"))
    }

    override fun handleWebPay() {
        notifyFailure(
            6,
            StringDecoder.decode("Pay\$Ord%erI&mpl' th(e G)oog*leP+lay, no-t s.upp/ort0 we1bPa2y")
        )
    }

    /**
     * Depends on a session built by a successful handlePayOrder reply; with no session it reports
     * failure and returns, otherwise it picks one of three branches and then logs the order event.
     */
    override fun handleSimplePay(task: PayTask.SimplePayTask?) {
        // Copied to a local so the null checks below smart-cast; the property itself is a mutable
        // var.
        val session = session
        if (session != null) {
            val handler = session.handler
            val sessionActivity = session.activity
            // A null handler means no verified server reply was stored; the error goes both to the
            // purchase callback, with an empty request id, and to task.onError, and since there is
            // no return the analytics block below still runs.
            if (handler == null) {
                val errorTip = "GPl\$ayS%erv&ice'Imp(l. )err* or+der,Res-pon.se /is 0nul1l."
                val requestId = ""
                (session.callback as PurchaseCallback?)?.reportError(
                    PayError(6, StringDecoder.decode(errorTip)), StringDecoder.decode(requestId))
                task?.onError(StringDecoder.decode("GPl\$ayS%erv&ice'Imp(l. )err* or+der,Res-pon.se /is 0nul1l"))
            } else if (sessionActivity == null) {
                val errorTip = "GPl\$ayS%erv&ice'Imp(l. )err* mA+cti,vit-y i.s n/ull0."
                val requestId = handler.getOrderId()
                (session.callback as PurchaseCallback?)?.reportError(PayError(6, StringDecoder.decode(errorTip)), requestId)
                task?.onError(StringDecoder.decode("GPl\$ayS%erv&ice'Imp(l. )err* mA+cti,vit-y i.s n/ull0."))
            } else {
                // The purchase listener is set on the shared BillingManager before anything else
                // so its errors reach the session's callback; detach clears it again.
                val tag = BillingManager.getLogTag()
                val manager = BillingManager.getInstance()
                //设置回调的接口 打通两者
                manager.purchaseListener = session.callback as PurchaseCallback?
                val orderId = handler.getOrderId()
                val productId = handler.getProductId()
                val skuType = handler.getSkuType()
                Logger.debug(
                    tag, "start billing purchase. order id: $orderId product id: $productId sku type: $skuType")
                // Must precede the sku check below, which reads the sku type back through
                // payOrderRef rather than from the local variable.
                manager.payOrderRef = handler
                // Arguments after the context and event name are alternating key/value pairs; a
                // null userId or gamePayMid is replaced with a decoded default so no value is
                // null.
                AnalyticsReporter.getInstance()
                    .trackEvent(
                        PaySdk.getApplication(),
                        StringDecoder.decode("bil\$lin%g_s&tar't_p(urc)has*e"),
                        manager.userId ?: StringDecoder.decode(""),
                        StringDecoder.decode("gam\$e_p%ay_&mid"),
                        manager.gamePayMid ?: StringDecoder.decode(""),
                        StringDecoder.decode("pay\$_ch%ann&el"),
                        StringDecoder.decode("goo\$gle%_pl&ay"),
                        StringDecoder.decode("pay\$_sd%k_a&nm"),
                        StringDecoder.decode("pay\$_sd%k"),
                        StringDecoder.decode("m_o\$rde%r_i&d"),
                        handler.getMOrderId(),
                        StringDecoder.decode("ord\$er_%id"),
                        orderId,
                        StringDecoder.decode("pro\$duc%t_i&d"),
                        productId,
                        StringDecoder.decode("sku\$_ty%pe"),
                        skuType,
                        StringDecoder.decode("amo\$unt"),
                        handler.getAmount(),
                        StringDecoder.decode("uni\$t"),
                        handler.getUnit()
                    )
                // With no billing client at all, no reconnect is tried; the error is reported
                // through manager.notifyError, which uses the listener set above.
                if (manager.billingClient == null) {
                    Logger.logError(tag, StringDecoder.decode("bil\$lin%g i&s n'ull( be)for*e p+urc,has-e."))
                    manager.notifyError(6, StringDecoder.decode("bil\$lin%g c&lie'nt (is )nul*l b+efo,re -pur.cha/se"))
                } else {
                    val purchaseSkuType = manager.payOrderRef?.getSkuType()
                    // A null or blank sku type stops the purchase here, reported like a missing
                    // client with code 6.
                    if (purchaseSkuType != null && !StringUtils.isBlank(purchaseSkuType)) {
                        // A ready client goes straight to the detail query for this activity and
                        // sku type; otherwise a connection is started only when none is already in
                        // progress, and while one is in progress this call does nothing further.
                        if (manager.billingClient?.isReady == true) {
                            manager.queryDetailsForPurchase(sessionActivity, purchaseSkuType)
                        } else if (!manager.isConnecting) {
                            Logger.debug(tag, StringDecoder.decode("rec\$onn%ect& bi'lli(ng )cli*ent+ be,for-e p.urc/has0e."))
                            PayAnalytics.AnalyticsEvents.logReconnect(
                                manager.userId,
                                manager.gamePayMid
                            )
                            // The manager, activity and sku type are handed to
                            // LaunchPurchaseCallback so they are available when the connection
                            // result arrives.
                            manager.startConnection(LaunchPurchaseCallback(manager, sessionActivity, purchaseSkuType))
                        }
                    } else {
                        Logger.logError(tag, StringDecoder.decode("sku\$Typ%e i&s n'ull( or) bl*ank+."))
                        manager.notifyError(6, StringDecoder.decode("sku\$Typ%e i&s n'ull( or) bl*ank+."))
                    }
                }
                // Called on every path of this branch, including a null client or blank sku type,
                // because those errors go through manager.notifyError rather than the task.
                task?.onComplete()
            }
        } else {
            // The return skips the analytics block, which needs a session to have been reached.
            notifyFailure(6, StringDecoder.decode("Pay\$Goo%gle&Pla'yOr(der) th*e P+ayI,mpl- ob.j i/s n0ull"))
            return
        }
        // Runs after each branch above that does not return, including the handler-null and
        // activity-null error paths, and only when both the stored order and the stored reply
        // exist.
        payOrder?.let { order ->
            response?.let { orderResponse ->
                val activity = activity
                val orderId = orderResponse.getOrderId()
                val appId = order.getUid()
                val mid = order.getMid()
                val mOrderId = order.getOrderId()
                val amount = order.getPayAmount()
                val unit = order.getUnit()
                val phoneNumber = order.getPhoneNumber()
                val callbackUrl = order.getCallbackUrl()
                // Both values depend on the task's payType and extra; a null task passes nulls,
                // and handlePayOrder computes pMidGroup the same way for the request.
                val payType = order.getPayTypeFor(task?.payType, task?.extra)
                val pMidGroup = order.getPMidGroupFor(task?.payType, task?.extra)
                val channelId = order.getChannelId()
                val orderName = order.getOrderName()
                // Defaults kept in the event unless fromRequest finds a payment method for the
                // task.
                var paymentMethod: String? = StringDecoder.decode("")
                var paymentName: String? = StringDecoder.decode("")
                var paymentDetails: String? = StringDecoder.decode("")
                var bankLevel: String? = StringDecoder.decode("")

                val method = PayReporter.PaymentMethod.fromRequest(task)
                if (method != null) {
                    paymentMethod = method.channelName
                    // The method's level is sent as text, e.g. level 2 becomes "2".
                    bankLevel = method.level.toString()
                    paymentName = method.title
                    paymentDetails = method.subtitle
                }
                // The order uid is sent twice, as the event's user argument and again under its
                // own key; the rest are key/value pairs mixing local order fields with the
                // server's order id.
                AnalyticsReporter.getInstance().
                trackEvent(activity,StringDecoder.decode("pay\$_or%der&_tr'ans(act)ion"),appId,
                    StringDecoder.decode("gam\$e_p%ay_&mid"),mid, StringDecoder.decode("m_o\$rde%r_i&d"),
                    mOrderId, StringDecoder.decode("ord\$er_%id"),orderId, StringDecoder.decode("uid"),appId,
                    StringDecoder.decode("amo\$unt"),amount,StringDecoder.decode("uni\$t"),unit, StringDecoder.decode("pho\$ne"),phoneNumber,
                    StringDecoder.decode("cal\$lba%ck_&url"),callbackUrl, StringDecoder.decode("pay\$_ch%ann&el"),payType,
                    StringDecoder.decode("p_m\$id_%gro&up"),pMidGroup,StringDecoder.decode("cha\$nne%l_i&d"),channelId,
                    StringDecoder.decode("ord\$er_%nam&e"),orderName,StringDecoder.decode("pay\$_sd%k_a&nm"), StringDecoder.decode("pay\$_sd%k"),
                    StringDecoder.decode("pay\$_ty%pe_&nam'e"),paymentMethod,StringDecoder.decode("pay\$_or%der&_na'me"),paymentName,
                    StringDecoder.decode("pay\$_or%der&_co'de"),paymentDetails,StringDecoder.decode("pay\$_or%der&_le'vel"),bankLevel)
            }
        }
    }

    /**
     * Validates the order, then sends the server request; all later work happens in the callback,
     * which either calls notifyFailure or, after every check passes, fills the session and calls
     * task.onSuccess.
     */
    override fun handlePayOrder(payOrder: PayOrder?, task: PayTask?) {
        this.payOrder = payOrder
        val productId = payOrder?.getProductId()
        // The sku type is read only when the product id is non-blank, so a blank product id fails
        // the same way as a blank sku type, with code 8.
        val skuType = if (productId != null && !StringUtils.isBlank(productId)) this.payOrder?.getSkuType() else null
        if (skuType == null || StringUtils.isBlank(skuType)) {
            val errorTip = "bil\$lin%g o&rde'r p(rod)uct* id+ is, nu-ll .or /sku0 ty1pe 2is 3nul4l."
            val requestId = ""
            notifyFailure(8, StringDecoder.decode(errorTip))
            return
        }
        // A non-null sku type above already implies a non-null order; the elvis only gives a
        // non-null local for the code below.
        val order = this.payOrder ?: return
        // The pay type is written onto the order itself before the request, and the same decoded
        // constant is sent as a parameter.
        order.setPayType(StringDecoder.decode("goo\$gle%_pl&ay"))
        val activity = activity
        val request: RequestParams<OrderGooglePlayResponse>
        val callback: ResultCallback<OrderGooglePlayResponse> =
            object : ResultCallback<OrderGooglePlayResponse> {
                override fun onSuccess(obj: OrderGooglePlayResponse?) {
                    val result = obj as OrderGooglePlayResponse?
                    response = result
                    // A null reply counts as a server error with code 5.
                    if (result == null) {
                        val errorTip = "Pay\$GPl%ayO&rde'rIm(pl:) se*rve+r e,rro-r, .try/ it0 la1ter2."
                        val requestId = ""
                        notifyFailure(
                            5,
                            StringDecoder.decode(errorTip)
                        )
                    } else {
                        // For a rejected reply, a cancellation is reported with code 8 and the
                        // server message as is; any other rejection uses code 5 with the server
                        // message, or a decoded default when that message is null or empty.
                        if (!result.isSuccess()) {
                            val msg = result.getMsg()
                            if (result.isCancelled) {
                                notifyFailure(
                                    8,
                                    msg
                                )
                            } else {
                                if(!msg.isNullOrEmpty()){
                                    notifyFailure(
                                        5,
                                        msg
                                    )
                                }else{
                                    val errorTip = "Pay\$GPl%ayO&rde'rIm(pl:) se*rve+r e,rro-r, .try/ it0 la1ter2."
                                    val requestId = ""
                                    notifyFailure(
                                        5,
                                        StringDecoder.decode(errorTip)
                                    )
                                }
                            }
                        } else {
                            // The checks run in a fixed order and each returns on failure before
                            // the session is touched: reply uid empty (5), local uid empty (6),
                            // uid mismatch (6), then merchant order id, mid and amount (6 each).
                            if (result.getUid().isNullOrEmpty()) {
                                val errorTip = "Pay\$GPl%ayO&rde'rIm(pl:) Th*e u+id ,of -the. Or/der0GPl1ayR2esp3ons4e i5s e6mpt7y."
                                val requestId = ""
                                notifyFailure(
                                    5,
                                    StringDecoder.decode(errorTip)
                                )
                                return
                            }
                            if (this@GooglePlayPayOrder.payOrder?.getUid().isNullOrEmpty()) {
                                val errorTip = "Pay\$GPl%ayO&rde'rIm(pl:) th*e P+ayO,rde-r o.bj /uid0 is1 em2pty3."
                                val requestId = ""
                                notifyFailure(
                                    6,
                                    StringDecoder.decode(errorTip)
                                )
                                return
                            }
                            // payOrder is non-null here because a null payOrder makes the previous
                            // check return.
                            if (result.getUid() != this@GooglePlayPayOrder.payOrder!!.getUid()) {
                                val errorTip = "Pay\$GPl%ayO&rde'rIm(pl:) Th*e u+id ,of -the. pa/yOr0der1 no2t e3qua4l r5esp6ons7e's8 ui9d."
                                notifyFailure(6, StringDecoder.decode(errorTip))
                                return
                            }
                            // StringMatcher.isMatch is used with false as its third argument for
                            // the order id, mid and amount checks alike.
                            if (!StringMatcher.isMatch(this@GooglePlayPayOrder.payOrder?.getOrderId(), result.getMOrderId(), false)) {
                                val errorTip = "Pay\$GPl%ayO&rde'rIm(pl:) Th*e m+Ord,erI-d i.s n/ot 0cor1rec2t!"
                                notifyFailure(
                                    6,
                                    StringDecoder.decode(errorTip)
                                )
                                return
                            }
                            if (!StringMatcher.isMatch(this@GooglePlayPayOrder.payOrder?.getMid(), result.getMid(), false)) {
                                val errorTip = "Pay\$GPl%ayO&rde'rIm(pl:) Th*e m+id ,is -not. co/rre0ct!"
                                notifyFailure(6, StringDecoder.decode(errorTip))
                                return
                            }
                            if (!StringMatcher.isMatch(this@GooglePlayPayOrder.payOrder?.getPayAmount(), result.getAmount(), false)) {
                                val errorTip = "Pay\$GPl%ayO&rde'rIm(pl:) Th*e a+mou,nt -is .not/ co0rre1ct!"
                                notifyFailure(
                                    6,
                                    StringDecoder.decode(errorTip)
                                )
                                return
                            }
                            // The session is created only once, taking the current activity and
                            // callback; a session that already exists is reused without refreshing
                            // them.
                            if (session == null) {
                                session = PayConfig()
                                session?.activity = this@GooglePlayPayOrder.activity
                                session?.callback = this@GooglePlayPayOrder.callback
                            }
                            //渠道初始化信息
                            if (session == null) {
                                notifyFailure(6, StringDecoder.decode("Pay\$GPl%ayO&rde'r: (the) pa*yIm+pl ,obj- is. nu/ll"))
                                return
                            }
                            val currentOrder = this@GooglePlayPayOrder.payOrder
                            if (currentOrder == null) {
                                notifyFailure(6, StringDecoder.decode("Pay\$GPl%ayO&rde'r: (the) Pa*yOr+der, ob-j i.s n/ull"))
                                return
                            }
                            // Product id and sku type are copied from the local order onto the
                            // reply because handleSimplePay reads both through the handler.
                            result.setProductId(currentOrder.getProductId())
                            result.setSkuType(this@GooglePlayPayOrder.payOrder?.getSkuType())
                            // The handler is set last, only after every check passed, so
                            // handleSimplePay never sees a reply that failed validation.
                            session?.handler = result
                            task?.onSuccess()
                        }
                    }
                }

                // Only an exception with a non-empty message is reported; a null exception or one
                // without a message reaches no notifyFailure call.
                override fun onFailure(e: Exception?) {
                    e?.message?.let {
                        if(it.isNotEmpty()){
                            notifyFailure(5, it)
                        }
                    }
                }
            }
        // Only the host depends on the sandbox flag; the path is the same for both.
        request = RequestParams()
        if (PaymentManager.isSandboxEnabled()) {
            request.host = ApiRequest.FETCH_SANDBOX
            request.path = ApiRequest.FETCH_PATH
        } else {
            request.host = ApiRequest.FETCH_LIVE
            request.path = ApiRequest.FETCH_PATH
        }
        // The order uid is both the request client id and the uid parameter, and the reply's uid
        // is later checked against it.
        request.clientId = order.getUid()
        request.callback = callback
        // TreeMap keeps the parameters sorted by key, so they always iterate in the same order
        // whatever order they are inserted in.
        val params = TreeMap<String, String>()
        val payType = StringDecoder.decode("goo\$gle%_pl&ay")
        val method = PayReporter.PaymentMethod.fromRequest(task)
        // These seven entries are always put; the optional ones below are added only when
        // TextUtils.isEmpty is false, which treats both null and "" as empty.
        params[StringDecoder.decode("m_o\$rde%r_i&d")] = order.getOrderId()
        params[StringDecoder.decode("uid")] = order.getUid()
        // The amount is converted with toString, so its type is not limited to String here.
        params[StringDecoder.decode("pay\$_am%oun&t")] = order.getPayAmount().toString()
        params[StringDecoder.decode("cal\$lba%ck_&url")] = order.getCallbackUrl()
        params[StringDecoder.decode("pay\$_ty%pe")] = payType
        params[StringDecoder.decode("mid")] = order.getMid()
        params[StringDecoder.decode("che\$cks%um")] = order.getChecksum()
        if (!TextUtils.isEmpty(order.getReturnUrl())) {
            params[StringDecoder.decode("ret\$urn%_ur&l")] = order.getReturnUrl()
        }
        val pMidGroup = order.getPMidGroupFor(task?.payType, task?.extra)
        if (!TextUtils.isEmpty(pMidGroup)) {
            params[StringDecoder.decode("p_m\$id_%gro&up")] = pMidGroup
        }
        if (!TextUtils.isEmpty(order.getClientType())) {
            params[StringDecoder.decode("cli\$ent%_ty&pe")] = order.getClientType()
        }
        if (!TextUtils.isEmpty(order.getUnit())) {
            params[StringDecoder.decode("uni\$t")] = order.getUnit()
        }
        if (!TextUtils.isEmpty(order.getPhoneNumber())) {
            params[StringDecoder.decode("pho\$ne_%num&ber")] = order.getPhoneNumber()
        }
        if (!TextUtils.isEmpty(order.getChannelId())) {
            params[StringDecoder.decode("cha\$nne%l_i&d")] = order.getChannelId()
        }
        if (!TextUtils.isEmpty(order.getOrderName())) {
            params[StringDecoder.decode("ord\$er_%nam&e")] = order.getOrderName()
        }
        if (!TextUtils.isEmpty(order.getCountry())) {
            params[StringDecoder.decode("loc\$ati%on")] = order.getCountry()
        }
        if (!TextUtils.isEmpty(order.getUserName())) {
            params[StringDecoder.decode("use\$r_n%ame")] = order.getUserName()
        }
        if (!TextUtils.isEmpty(order.getEmail())) {
            params[StringDecoder.decode("ema\$il")] = order.getEmail()
        }
        if (!TextUtils.isEmpty(order.getProductId())) {
            params[StringDecoder.decode("pro\$duc%t_i&d")] = order.getProductId()
        }
        if (!TextUtils.isEmpty(order.getSkuType())) {
            params[StringDecoder.decode("sku\$_ty%pe")] = order.getSkuType()
        }
        // Added on every request with a fixed decoded value.
        params[StringDecoder.decode("sup\$por%t_h&5")] =  StringDecoder.decode("1")
        // When the country equals the decoded constant and the order carries a pay channel, that
        // channel is sent; otherwise the found method's channel name is sent, with the subtitle as
        // detail for net banking, no detail for the two card channels and the title for the rest;
        // with neither, no channel key is set.
        if (StringDecoder.decode("vn") == order.getCountry() && !TextUtils.isEmpty(order.getPayChannel())) {
            params[StringDecoder.decode("pay\$_ch%ann&el")] = order.getPayChannel()
        } else if (method != null) {
            params[StringDecoder.decode("pay\$_ch%ann&el")] = method.channelName
            if (PayReporter.PayChannel.netBanking.code == method.channelName) {
                params[StringDecoder.decode("pay\$_ch%ann&el_'det(ail")] = method.subtitle
            } else if (PayReporter.PayChannel.addCard2.code == method.channelName
                || PayReporter.PayChannel.saveCard2.code == method.channelName
            ) {
                //卡支付时不上报
            } else {
                params[StringDecoder.decode("pay\$_ch%ann&el_'det(ail")] = method.title
            }
        }
        // The value comes from DeviceInfo2.getNetworkType and is logged before the check, so an
        // empty value is still logged but not sent.
        val gaid = DeviceInfo2.getNetworkType()
        Logger.info(PayLog.TAG, "gai\$d:$gaid")
        if (!TextUtils.isEmpty(gaid)) {
            params[StringDecoder.decode("gai\$d")] = gaid
        }
        // The map is attached only after all keys are in, then the request is sent through
        // CacheStore with the activity and the fetch path; its outcome arrives in the callback
        // above.
        request.paramMap = params
        val cacheStore = CacheStore(activity, request, ApiRequest.FETCH_PATH)
        cacheStore.execute()
    }

    /**
     * The activity is always cleared, but the session's references and the BillingManager listener
     * only when a session exists; the session handler, payOrder and response are kept.
     */
    override fun detach() {
        activity = null
        if (null != session) {
            session?.activity = null
            session?.callback = null
            val manager = BillingManager.getInstance()
            Logger.debug(BillingManager.getLogTag(), StringDecoder.decode("rel\$eas%e p&ayI'mpL(ist)ene*r."))
            manager.purchaseListener = null
        }
    }
}
