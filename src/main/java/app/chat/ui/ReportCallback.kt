package app.chat.ui

import app.context2.VoidCallback

/**
 * The inbox card's report flow hooks (app.handlers.ClickDispatcher, case 3): the report dialog
 * does the blocking and reporting itself; this keeps where it came from (from) and whom it was
 * about (anchorId). GUESS: the card needs nothing done after either step.
 */
class ReportCallback(@JvmField val from: String, @JvmField val anchorId: String) : VoidCallback {
    override fun onReady() {}

    override fun onFailed() {}
}
