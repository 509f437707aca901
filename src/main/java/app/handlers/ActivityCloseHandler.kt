/*
 * Back callback: without a runtime or a pending dismiss it finishes the activity; with a pending
 * dismiss, only runtime mode 2 finishes the runtime's activity.
 */
package app.handlers

import app.match.notify.WebGameActivity
import app.runtime.BackCallback

class ActivityCloseHandler(val activity: WebGameActivity) : (BackCallback) -> Unit {
    override fun invoke(callback: BackCallback) {
        val ctx = activity.gameRuntime
        if (ctx != null && ctx.pendingDismiss) {
            if (ctx.mode == 2) ctx.activity.finish()
        } else {
            activity.finish()
        }
    }
}
