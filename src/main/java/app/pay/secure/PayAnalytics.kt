package app.pay.secure

import app.analytics5.AnalyticsReporter
import app.billing.db.PurchaseRecord
import app.cache.store.OrderGooglePlayResponse
import app.paysdk.PaySdk
import app.text.StringDecoder

/**
 * The Google Play billing events of the pay SDK. Each is sent through AnalyticsReporter with the
 * user id, the pay mid, the channel and the SDK name, then the event's own key/value pairs: the
 * order (when there is one), the product, the purchase token and sku type, a result code and a
 * message. The reconnect, error and listener event names are not in the tree and were chosen here.
 */
class PayAnalytics {

    fun reportPurchaseEvent(
        userId: String?,
        gamePayMid: String?,
        event: String,
        account: OrderGooglePlayResponse?,
        productId: String?,
        purchaseToken: String?,
        skuType: String?,
        code: String?,
        msg: String?
    ) {
        send(
            userId, gamePayMid, event,
            StringDecoder.decode("m_o\$rde%r_i&d"), account?.getMOrderId(),
            StringDecoder.decode("ord\$er_%id"), account?.getOrderId(),
            StringDecoder.decode("pro\$duc%t_i&d"), productId,
            StringDecoder.decode("pur\$cha%seT&oke'n"), purchaseToken,
            StringDecoder.decode("sku\$_ty%pe"), skuType,
            StringDecoder.decode("amo\$unt"), account?.getAmount(),
            StringDecoder.decode("uni\$t"), account?.getUnit(),
            StringDecoder.decode("err\$_co%de"), code,
            StringDecoder.decode("msg"), msg
        )
    }

    fun reportSyncEvent(userId: String?, gamePayMid: String?, event: String, record: PurchaseRecord, skuType: String?, msg: String?) {
        send(
            userId, gamePayMid, event,
            StringDecoder.decode("ord\$er_%id"), record.orderId,
            StringDecoder.decode("pro\$duc%t_i&d"), record.productId,
            StringDecoder.decode("pur\$cha%seT&oke'n"), record.purchaseToken,
            StringDecoder.decode("sku\$_ty%pe"), skuType,
            StringDecoder.decode("msg"), msg
        )
    }

    fun reportError(userId: String?, gamePayMid: String?, message: String?) {
        send(userId, gamePayMid, "billing_error", StringDecoder.decode("msg"), message)
    }

    fun reportReconnect(userId: String?, gamePayMid: String?) {
        send(userId, gamePayMid, "billing_reconnect")
    }

    fun reportReconnectFailure(userId: String?, gamePayMid: String?, code: String?, msg: String?) {
        send(userId, gamePayMid, "billing_reconnect_fail", StringDecoder.decode("err\$_co%de"), code, StringDecoder.decode("msg"), msg)
    }

    fun reportListenerEvent(userId: String?, gamePayMid: String?, message: String?) {
        send(userId, gamePayMid, "billing_listener", StringDecoder.decode("msg"), message)
    }

    /** reportReconnect under the names other callers use. */
    fun trackReconnect(userId: String?, gamePayMid: String?) = reportReconnect(userId, gamePayMid)

    fun reconnect(userId: String?, gamePayMid: String?) = reportReconnect(userId, gamePayMid)

    /** reportError and reportListenerEvent under the log-level names other callers use. */
    fun error(userId: String?, gamePayMid: String?, message: String?) = reportError(userId, gamePayMid, message)

    fun info(userId: String?, gamePayMid: String?, message: String?) = reportListenerEvent(userId, gamePayMid, message)

    private fun send(userId: String?, gamePayMid: String?, event: String, vararg pairs: Any?) {
        state++
        val extras: List<Any> = listOf<Any>(
            StringDecoder.decode("gam\$e_p%ay_&mid"), gamePayMid ?: "",
            StringDecoder.decode("pay\$_ch%ann&el"), StringDecoder.decode("goo\$gle%_pl&ay"),
            StringDecoder.decode("pay\$_sd%k_a&nm"), StringDecoder.decode("pay\$_sd%k")
        ) + pairs.map { it ?: "" }
        AnalyticsReporter.getInstance().trackEvent(PaySdk.getApplication(), event, userId ?: "", *extras.toTypedArray())
    }

    /** The purchase and reconnect reports under the names the acknowledge callers use. */
    object AnalyticsEvents {
        @JvmStatic
        fun logPurchase(
            userId: String?, gamePayMid: String?, event: String, account: OrderGooglePlayResponse?, productId: String?,
            purchaseToken: String?, skuType: String?, code: String?, msg: String?
        ) = instance.reportPurchaseEvent(userId, gamePayMid, event, account, productId, purchaseToken, skuType, code, msg)

        @JvmStatic
        fun report(
            userId: String?, gamePayMid: String?, event: String, account: OrderGooglePlayResponse?, productId: String?,
            purchaseToken: String?, skuType: String?, code: String?, msg: String?
        ) = instance.reportPurchaseEvent(userId, gamePayMid, event, account, productId, purchaseToken, skuType, code, msg)

        @JvmStatic
        fun logReconnect(userId: String?, gamePayMid: String?) = instance.reportReconnect(userId, gamePayMid)
    }

    companion object {
        @JvmField
        val instance = PayAnalytics()

        /** The number of billing events reported so far. */
        @JvmField
        var state = 0

        /** The tracking id the billing events go out under: none of their own. */
        const val TRACKING_ID = 0
    }
}
