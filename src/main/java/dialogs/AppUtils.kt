package dialogs

import android.content.Context
import util.HashUtils

/**
 * The app's common two-button dialog (util.HashUtils.showCommonDialog) in the form the screen
 * recording's permission popup (app.runtime.UiRunnable kind 6) shows it: the content, the left and
 * right button texts, the check box text, and what each button runs with the box's state. A null
 * text takes the dialog's default (cancel and yes for the buttons, no check box); the trailing
 * mask is not read. Nothing is shown without a context.
 */
object AppUtils {
    @JvmStatic
    fun showCommonDialog(
        context: Context?,
        content: String?,
        leftText: String?,
        rightText: String?,
        checkText: String?,
        onLeft: ((Boolean) -> Unit)?,
        onRight: ((Boolean) -> Unit)?,
        mask: Int,
    ) {
        if (context == null) return
        HashUtils.showCommonDialog(
            context = context,
            content = content,
            leftText = leftText,
            rightText = rightText,
            checkText = checkText,
            onLeft = onLeft,
            onRight = onRight,
        )
    }
}
