/*
 * Returns a callback that passes the dialog to listener.onClear, or does nothing when listener is
 * null.
 */
package app.dialog

import android.app.Dialog

internal fun dismissAction(listener: ChatListMenuHelper.ChatListMenuListener?, dialog: Dialog?): () -> Unit = {
    listener?.onClear(dialog)
}
