/*
 * Sets up a dialog with a single button. Its message includes deletedDays, and the button
 * dismisses whatever dialog dialogRef holds when it is clicked.
 */
package account.dialog

import android.app.Dialog
import android.content.Context
import chat.beltevik.videocall.R
import app.dialog.DialogBuilder as DialogConfig
import kotlin.jvm.internal.Ref

internal class AccountDeletedDialogConfigurator(
    private val context: Context,
    private val deletedDays: Int,
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
) : (DialogConfig) -> Unit {
    override fun invoke(builder: DialogConfig) {
        builder.title = context.getString(R.string.account_deleted_dialog_title)
        // deletedDays is converted to text first, so a value of 7 fills the resource's format
        // argument as the string "7".
        builder.message = context.getString(R.string.account_deleted_dialog_content, deletedDays.toString())
        builder.primaryButton = context.getString(R.string.account_deleted_dialog_button)
        builder.primaryAction = DismissDialogAction(dialogRef)
    }
}
