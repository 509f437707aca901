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
}
