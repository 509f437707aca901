package app.pay.ui

import app.analytics2.AnalyticsReporter
import app.text.AppUtils

/**
 * The pay page event (AnalyticsReporter.reportPayAction, "action_pay") as the payment screens send
 * it. The first 24 parameters are its values in the event's order, as PayHalfDialog passes them;
 * the payment screen and its order and pay-button handlers name some of the same values otherwise,
 * and each of those names fills its value when given. A value not given is sent blank, as the
 * event's defaults mask blanks it.
 */
object PayPageReporter {
    @JvmStatic
    fun reportPayPage(
        page: String?,
        subAction: String?,
        payScene: String? = AppUtils.stripNoiseChars(""),
        fromCache: String? = AppUtils.stripNoiseChars(""),
        targetUid: String? = AppUtils.stripNoiseChars(""),
        orderId: String? = AppUtils.stripNoiseChars(""),
        msg: String? = AppUtils.stripNoiseChars(""),
        payValue: String? = AppUtils.stripNoiseChars(""),
        description: String? = AppUtils.stripNoiseChars(""),
        productType: String? = AppUtils.stripNoiseChars(""),
        productPrice: String? = AppUtils.stripNoiseChars(""),
        actualPrice: String? = AppUtils.stripNoiseChars(""),
        productId: String? = AppUtils.stripNoiseChars(""),
        gpPrice: String? = AppUtils.stripNoiseChars(""),
        serverPrice: String? = AppUtils.stripNoiseChars(""),
        productName: String? = AppUtils.stripNoiseChars(""),
        payType: String? = AppUtils.stripNoiseChars(""),
        productShow: String? = AppUtils.stripNoiseChars(""),
        payMethod: String? = AppUtils.stripNoiseChars(""),
        url: String? = AppUtils.stripNoiseChars(""),
        errorCode: String? = AppUtils.stripNoiseChars(""),
        tag: String? = AppUtils.stripNoiseChars(""),
        pipShow: String? = AppUtils.stripNoiseChars(""),
        elapsed: String? = AppUtils.stripNoiseChars(""),
        // The same values under the other callers' names.
        isCached: String? = null,
        passOpenId: String? = null,
        paymentId: String? = null,
        duration: String? = null,
        errorMsg: String? = null,
        extInfo: String? = null,
        gpValue: String? = null,
        payMethodType: String? = null,
        planDesc: String? = null,
        customizedParams: String? = null,
        payUsdAmount: String? = null,
        payShortAmount: String? = null,
        payPrice: String? = null,
        skuId: String? = null,
        payMethodl1: String? = null,
        planName: String? = null,
        sessionState: String? = null,
        roomId: String? = null
    ) {
        AnalyticsReporter.reportPayAction(
            page, subAction, payScene, isCached ?: fromCache, passOpenId ?: targetUid,
            paymentId ?: orderId, duration ?: errorMsg ?: extInfo ?: msg, gpValue ?: payValue,
            payMethodType ?: planDesc ?: description, customizedParams ?: productType,
            payUsdAmount ?: productPrice, payShortAmount ?: payPrice ?: actualPrice,
            skuId ?: productId, gpPrice, serverPrice, payMethodl1 ?: planName ?: productName,
            payType, productShow, payMethod, url, errorCode, tag, sessionState ?: roomId ?: pipShow,
            elapsed, 0
        )
    }

    /**
     * The same event as the pay result page sends it: its page (event) and action, the product,
     * order and tag values under its names; whether the payment succeeded goes in msg (the event
     * shows no key of its own for it).
     */
    @JvmStatic
    fun report(
        event: String?,
        action: String?,
        productId: String? = AppUtils.stripNoiseChars(""),
        productType: String? = AppUtils.stripNoiseChars(""),
        success: String? = AppUtils.stripNoiseChars(""),
        payFailType: String? = AppUtils.stripNoiseChars(""),
        orderId: String? = AppUtils.stripNoiseChars(""),
        walletType: String? = AppUtils.stripNoiseChars(""),
        targetUid: String? = AppUtils.stripNoiseChars(""),
        payScene: String? = AppUtils.stripNoiseChars("")
    ) = reportPayPage(
        event, action, payScene = payScene, targetUid = targetUid, orderId = orderId, msg = success,
        description = productId, productType = productType, productId = payFailType, productName = walletType
    )

    /**
     * The same event as the coin and VIP result handlers (app.click2) send it. Guess (the event shows
     * no keys of its own for these): bizSource goes in pay_scene, the anchor in target_uid, the order
     * number in order_id, the coin pay id in msg, the goods name in the product name slot, the room
     * (or else live) id in the slot reportPayPage gives roomId, and the audience id in tag.
     */
    @JvmStatic
    fun reportPayResult(
        page: String?,
        subAction: String?,
        payType: String?,
        orderNo: String? = AppUtils.stripNoiseChars(""),
        bizSource: String? = AppUtils.stripNoiseChars(""),
        orderId: String? = AppUtils.stripNoiseChars(""),
        anchorId: String? = AppUtils.stripNoiseChars(""),
        roomId: String? = null,
        liveId: String? = null,
        goodsName: String? = AppUtils.stripNoiseChars(""),
        audienceId: String? = AppUtils.stripNoiseChars("")
    ) = reportPayPage(
        page, subAction, payScene = bizSource, targetUid = anchorId, orderId = orderNo, msg = orderId,
        productName = goodsName, payType = payType, tag = audienceId, roomId = roomId ?: liveId
    )

    /** The reseller entry event ([AnalyticsReporter.reportResellerInlet]), for the half pay dialog that reaches this reporter under AnalyticsReporter's name. */
    @JvmStatic
    fun reportResellerInlet(type: String?, action: String?) = AnalyticsReporter.reportResellerInlet(type, action)

    /** The reseller list page event ([AnalyticsReporter.reportResellerListPage]), for the same dialog. */
    @JvmStatic
    fun reportResellerListPage(type: String?) = AnalyticsReporter.reportResellerListPage(type)
}
