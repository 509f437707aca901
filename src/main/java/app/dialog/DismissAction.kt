package app.dialog

import android.app.Dialog

/**
 * Builds a lambda, so onClear runs only when it is invoked, and never if listener is null.
 */
internal fun dismissAction(listener: ChatListMenuHelper.ChatListMenuListener?, dialog: Dialog?): () -> Unit = {
    listener?.onClear(dialog)
}

/**
 * The same action as a class, as the chat list menu's clear click (app.ui.MenuClickListener) builds
 * it for the confirmation alert: confirming tells the listener to clear, handing it the dialog.
 */
class DismissAction(
    private val listener: ChatListMenuHelper.ChatListMenuListener?,
    private val dialog: Dialog?
) : () -> Unit {
    override fun invoke() = dismissAction(listener, dialog)()
}
