/*
 * Discards the error, whether null or present, and triggers another poll of the payment result.
 */
package app.click2

import app.error2.ErrorInfo
import app.pay.result.PayResultActivity

class PayPendingHandler(
    val controller: PayResultActivity,
) : (ErrorInfo?) -> Unit {
    override fun invoke(errorInfo: ErrorInfo?) {
        PayResultActivity.pollPayResult(controller)
    }
}
