/*
 * Error callback that copies each ErrorInfo's message into billeListener.message.value.
 */
package app.liveroom

import app.error2.ErrorInfo

class ValueSetter(private val billeListener: BillingListener) : (ErrorInfo) -> Unit {
    override fun invoke(event: ErrorInfo) {
        billeListener.message.value = event.message
    }
}
