/*
 * Ignores the error value, null or not, and asks PayResultActivity to poll the payment result
 * again.
 */
package app.click2

import app.error2.ErrorInfo
import app.pay.result.PayResultActivity

class PayCloseHandler(
    val controller: PayResultActivity,
) : (ErrorInfo?) -> Unit {
    override fun invoke(errorInfo: ErrorInfo?) {
        PayResultActivity.pollPayResult(controller)
    }
}
