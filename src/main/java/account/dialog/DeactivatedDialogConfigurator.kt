/*
 * Configures the deactivated dialog. Its title, message and two button labels come from resources,
 * and its custom content view is built from model. DeactivatedPrimaryAction and
 * ReportAccountAction each log an event and then pass the dialog from dialogRef to their callback.
 */
package account.dialog

import android.app.Dialog
import app.runtime.HostActivity
import chat.beltevik.videocall.R
import app.dialog.DialogBuilder as DialogConfig
import kotlin.jvm.internal.Ref

internal class DeactivatedDialogConfigurator(
    private val context: HostActivity,
    private val dialogRef: Ref.ObjectRef<out Dialog?>,
    private val onPrimaryAction: (Dialog) -> Unit,
    private val onSecondaryAction: (Dialog) -> Unit,
    private val model: DeactivatedDialogModel,
) : (DialogConfig) -> Unit {
    override fun invoke(builder: DialogConfig) {
        builder.title = context.getString(R.string.deactivated_dialog_title)
        builder.message = context.getString(R.string.deactivated_dialog_content)
        builder.primaryButton = context.getString(R.string.deactivated_button_primary)
        builder.primaryAction = DeactivatedPrimaryAction(onPrimaryAction, dialogRef)
        builder.secondaryButton = context.getString(R.string.deactivated_button_secondary)
        builder.secondaryAction = ReportAccountAction(onSecondaryAction, dialogRef)
        // contentView receives a factory, so the layout is inflated each time
        // DeactivatedUserContent is invoked, not at assignment.
        builder.contentView = DeactivatedUserContent(context, model)
    }
}
