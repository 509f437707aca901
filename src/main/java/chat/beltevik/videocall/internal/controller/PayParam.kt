package chat.beltevik.videocall.internal.controller

import android.os.Parcelable
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kotlinx.parcelize.Parcelize

/**
 * @property orderId 订单号
 * @property amount 金额
 * @property productId 商品id
 * @property payScene 支付来源
 * @property oriPrice 原始金额
 * @property disPrice 折扣金额
 * @property productType 商品类型
 */
@Parcelize
data class PayParam(
    val orderId: String = AppUtils.stripNoiseChars(""),
    val amount: String = AppUtils.stripNoiseChars(""),
    val productId: String = AppUtils.stripNoiseChars(""),
    val payScene: EventScene = EventScene.UNKNOWN,
    val oriPrice: String = AppUtils.stripNoiseChars(""),
    val disPrice: String = AppUtils.stripNoiseChars(""),
    val targetUid: String = AppUtils.stripNoiseChars(""),
    val productType: String = AppUtils.stripNoiseChars("typ\$e_c%oin"),
    val payTagId: String = AppUtils.stripNoiseChars(""),
    val wType: String = AppUtils.stripNoiseChars(""),
    ) : Parcelable {
    /** wType under the name the pay result page reports it by. */
    val walletType: String get() = wType

    // The pay result handlers (app.click2) read these values in the other version's form; each
    // hands on to the field that holds it here (PayHalfDialog passes the order's product id as
    // payTagId and its name as wType).
    fun payType(): EventScene = payScene
    fun bizSource(): String = productType
    fun coinPayId(): String? = payTagId
    fun anchorId(): String = targetUid
    /** This PayParam carries no room or live id: nothing that builds it passes one. */
    fun roomId(): String? = null
    fun liveId(): String? = null
    fun goodsName(): String = wType
    /** The paying user is the signed-in account. */
    fun userId(): String = app.account3.AccountRepository.getUserId()
}
