package app.pellenia

import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene

/**
 * [PaymentParamModel] under the names the seven-day guide dialog passes: [sessionId] is the pay
 * tag id, [coinProducts] the loaded products (the caller has taken the product from them) and
 * [source] the window type.
 */
internal fun PaymentParamModel(
    sessionId: String,
    productId: String,
    coinProducts: CoinProductsData?,
    scene: EventScene,
    source: String,
    couponId: String,
): PaymentParamModel = PaymentParamModel(
    payTagId = sessionId,
    productId = productId,
    productsData = coinProducts!!,
    payScene = scene,
    wType = source,
    couponId = couponId,
)
