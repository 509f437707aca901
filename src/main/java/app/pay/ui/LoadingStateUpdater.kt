package app.pay.ui

import app.payment.ui.PayCodeActivity

class LoadingStateUpdater(private val host: PayCodeActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // ready is stored before updateConfirmState runs, so that call sees the new value.
        host.ready = value
        host.updateConfirmState()
    }
}
