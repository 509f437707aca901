package tracking

import app.text.AppUtils

/**
 * The Google Play pay flow's events: one event named by its category (the pay manager's "g_pay")
 * whose sub action is the step, with the order, product and error the step is about; a value left
 * null is not sent. sub_action, m_order_id, product_id, product_name, price and error_code are keys
 * the tree's other events use; message, sku_name, sku_desc, error_type and size_info are guesses
 * (no event of this kind in the tree shows them).
 */
object PayEventTracker {

    @JvmStatic
    fun track(
        category: String,
        event: String,
        orderId: String? = null,
        message: String? = null,
        skuName: String? = null,
        productId: String? = null,
        skuDesc: String? = null,
        errorCode: String? = null,
        errorType: String? = null,
    ) {
        val trackEvent = TrackEvent(category)
        trackEvent.put("sub_action", event)
        orderId?.let { trackEvent.put("m_order_id", it) }
        message?.let { trackEvent.put("message", it) }
        skuName?.let { trackEvent.put("sku_name", it) }
        productId?.let { trackEvent.put("product_id", it) }
        skuDesc?.let { trackEvent.put("sku_desc", it) }
        errorCode?.let { trackEvent.put("error_code", it) }
        errorType?.let { trackEvent.put("error_type", it) }
        EventSender.send(trackEvent)
    }

    /**
     * The product query's event, as the sku list handler reports it: its category and step come
     * hidden and are decoded here.
     */
    @JvmStatic
    fun report(
        category: String,
        event: String,
        productId: String? = null,
        productName: String? = null,
        price: String? = null,
        sizeInfo: String? = null,
    ) {
        val trackEvent = TrackEvent(AppUtils.stripNoiseChars(category))
        trackEvent.put("sub_action", AppUtils.stripNoiseChars(event))
        productId?.let { trackEvent.put("product_id", it) }
        productName?.let { trackEvent.put("product_name", it) }
        price?.let { trackEvent.put("price", it) }
        sizeInfo?.let { trackEvent.put("size_info", it) }
        EventSender.send(trackEvent)
    }
}
