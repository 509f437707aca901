package chat.beltevik.videocall.lib_commons.model

import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import java.io.Serializable

/**
 * One purchase as the pay dialog receives it: the product chosen from [productsData], the scene
 * and page the purchase comes from, who it is for, and how it is to be paid. Passed to the dialog
 * as a Serializable argument.
 */
data class PaymentParamModel(
    val payTagId: String,
    val productId: String,
    val productsData: CoinProductsData,
    val payScene: EventScene,
    val targetUid: String? = null,
    val liveGiftBagType: Int = 0,
    val productType: String? = null,
    val wType: String = "",
    val payActType: Int = 0,
    val directPay: Boolean = false,
    val webScene: String? = null,
    var needPayInterruptEvent: Boolean = false,
    val callChannelId: String? = null,
    val couponId: String = "",
) : Serializable {

    /**
     * For Java callers that pass Kotlin's default-argument mask: each set bit of [mask] (bit 0 for
     * [payTagId] ... bit 13 for [couponId]) from bit 4 on takes that parameter's default instead.
     */
    constructor(
        payTagId: String, productId: String, productsData: CoinProductsData, payScene: EventScene,
        targetUid: String?, liveGiftBagType: Int, productType: String?, wType: String?, payActType: Int,
        directPay: Boolean, webScene: String?, needPayInterruptEvent: Boolean, callChannelId: String?,
        couponId: String?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        payTagId,
        productId,
        productsData,
        payScene,
        if (mask and (1 shl 4) != 0) null else targetUid,
        if (mask and (1 shl 5) != 0) 0 else liveGiftBagType,
        if (mask and (1 shl 6) != 0) null else productType,
        if (mask and (1 shl 7) != 0) "" else wType ?: "",
        if (mask and (1 shl 8) != 0) 0 else payActType,
        if (mask and (1 shl 9) != 0) false else directPay,
        if (mask and (1 shl 10) != 0) null else webScene,
        if (mask and (1 shl 11) != 0) false else needPayInterruptEvent,
        if (mask and (1 shl 12) != 0) null else callChannelId,
        if (mask and (1 shl 13) != 0) "" else couponId ?: "",
    )

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
