package app.pay

/**
 * [PayRequest] built in the form the coin pay launcher (app.chat2.PaymentLauncher.payAsync) names its
 * values by (Kotlin takes no named arguments for a Java constructor): windowType goes in the request's
 * one Int, count (sent as the product list's recharge act type), couponId in label (where the pay
 * guide and promotion screens put the coupon id); info at its default (mask 1).
 */
fun PayRequest(windowType: Int, couponId: String?): PayRequest = PayRequest(null, windowType, couponId, 1)
