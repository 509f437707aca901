/*
 * Closes the ChatDialog when invoked with a view. It first hides the soft keyboard from the
 * focused view in the dialog's window, and skips that step if any link in the chain is null.
 */
package app.chat.dialog

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.text.AppUtils

class DialogDismissAction(private val fragment: ChatDialog) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // 先隐藏软键盘，再关闭弹窗
        fragment.dialog?.window?.currentFocus?.let { focus ->
            fragment.activity?.getSystemService(AppUtils.decode("inp\$ut_%met&hod"))
                ?.let { it as? InputMethodManager }
                ?.hideSoftInputFromWindow(focus.windowToken, 0)
        }

        // This runs whether or not the keyboard step happened.
        fragment.dismiss()
    }
}
