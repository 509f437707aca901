package app.pay.ui

import app.payment.ui.PayCodeActivity

/**
 * Replaces the title text with each emitted string, including empty ones.
 */
class TitleTextUpdater(private val host: PayCodeActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        host.binding.titleText.text = value
    }
}
