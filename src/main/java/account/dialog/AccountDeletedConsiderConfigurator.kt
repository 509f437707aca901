/*
 * Fills a dialog builder with a title, a message and two buttons taken from string resources. Both
 * button actions share dialogRef and read it only when clicked, so the dialog can be stored in the
 * ref after this configurator has run.
 */
package account.dialog

import android.app.Dialog
import app.runtime.HostActivity
import chat.beltevik.videocall.R
import app.dialog.DialogBuilder as DialogConfig
import kotlin.jvm.internal.Ref

internal class AccountDeletedConsiderConfigurator(
    private val context: HostActivity,
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
    private val onPrimaryAction: (Dialog) -> Unit,
    private val onSecondaryAction: (Dialog) -> Unit,
) : (DialogConfig) -> Unit {
    override fun invoke(builder: DialogConfig) {
        builder.title = context.getString(R.string.account_deleted_consider_title)
        builder.message = context.getString(R.string.account_deleted_consider_content)
        builder.primaryButton = context.getString(R.string.account_deleted_consider_button_primary)
        builder.secondaryButton = context.getString(R.string.account_deleted_consider_button_secondary)
        // Each action logs its own event and then passes the dialog to its callback. If the ref
        // still holds null at click time, the callback is skipped.
        builder.primaryAction = ConsiderDeleteAction(onPrimaryAction, dialogRef)
        builder.secondaryAction = ConsiderSecondaryAction(onSecondaryAction, dialogRef)
    }
}
