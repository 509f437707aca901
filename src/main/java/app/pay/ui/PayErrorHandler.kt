package app.pay.ui

import app.payment.ui.PaymentActivity
import app.eventbus.AppEventBus as EventDispatcher
import app.controller.EmptyHolder
import app.util3.ToastUtils

/**
 * Handler for error payloads delivered via pay dispatcher.
 *
 * Closes the activity for error codes 4011 and 4012; otherwise toasts the message.
 */
class PayErrorHandler(
    private val activity: PaymentActivity
) : Function1<Pair<Int, String?>, Unit> {
    override fun invoke(error: Pair<Int, String?>) {
        // Dismissed first on every path, including the one that finishes the activity.
        activity.loadingDialog.dismiss()

        if (error.first == 4011 || error.first == 4012) {
            EventDispatcher.post(EmptyHolder())
            activity.finish()
        } else {
            val message = error.second
            // A null or empty message produces no toast.
            if (!message.isNullOrEmpty()) {
                ToastUtils.showLongText(message)
            }
        }
    }
}
