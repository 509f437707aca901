/*
 * Click handler for a dialog button: it flags the click as handled, runs the given dismiss action,
 * closes the dialog, and then logs an analytics event that carries one action parameter.
 */
package app.dialog

import android.view.View
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.AppUtils
import actions.ConfirmAction
import app.ui2.LtrDialog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class DismissAndNotifyClick(
    private val handled: Ref.BooleanRef,
    onDismiss: ConfirmAction,
    private val dialog: LtrDialog
) : Lambda<Unit>(1), (View) -> Unit {
    private val onDismiss: () -> Unit = onDismiss

    override fun invoke(p1: View) {
        // The flag is set before dismiss(), so any dismissal logic that shares this ref already
        // reads true.
        handled.element = true
        onDismiss()
        dialog.dismiss()
        val action = AppUtils.stripNoiseChars("rem\$ind")
        val event = EventLogger(AppUtils.stripNoiseChars("cal\$end%ar_&not'ifi(cat)ion*_po+pup"))
        event.putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), action)
        ShowOptions.invokeWithDefaults(event, false, 3)
    }
}
