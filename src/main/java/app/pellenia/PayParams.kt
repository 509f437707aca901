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

/**
 * [PaymentParamModel] as the coin pay dialog passes it: [payType] is the product type and [from]
 * the window type; [productsData] is the loaded products the chosen product came from.
 */
internal fun PaymentParamModel(
    payTagId: String,
    productId: String,
    productsData: CoinProductsData?,
    payScene: EventScene,
    targetUid: String?,
    payType: String?,
    from: String,
    callChannelId: String?,
): PaymentParamModel = PaymentParamModel(
    payTagId = payTagId,
    productId = productId,
    productsData = productsData!!,
    payScene = payScene,
    targetUid = targetUid,
    productType = payType,
    wType = from,
    callChannelId = callChannelId,
)

/**
 * [PaymentParamModel] as the video unlock dialog passes it: [sessionId] is the pay tag id,
 * [coinProducts] the loaded products, [source] the window type and [requestType] the pay
 * activity type.
 */
internal fun PaymentParamModel(
    sessionId: String,
    productId: String,
    coinProducts: CoinProductsData?,
    scene: EventScene,
    targetUid: String?,
    source: String,
    requestType: Int,
): PaymentParamModel = PaymentParamModel(
    payTagId = sessionId,
    productId = productId,
    productsData = coinProducts!!,
    payScene = scene,
    targetUid = targetUid,
    wType = source,
    payActType = requestType,
)

/**
 * [PaymentParamModel] as the recharge reward dialog passes it: [orderFrom] is the pay tag id,
 * [isFirstPay] the live gift bag type (1 while the first-recharge reward is still to be had,
 * else 2; the dialog's scene is the live gift bag) and [pageFrom] the window type.
 */
internal fun PaymentParamModel(
    orderFrom: String,
    productId: String,
    coinProductListData: CoinProductsData?,
    eventScene: EventScene,
    isFirstPay: Int,
    pageFrom: String,
): PaymentParamModel = PaymentParamModel(
    payTagId = orderFrom,
    productId = productId,
    productsData = coinProductListData!!,
    payScene = eventScene,
    liveGiftBagType = isFirstPay,
    wType = pageFrom,
)
