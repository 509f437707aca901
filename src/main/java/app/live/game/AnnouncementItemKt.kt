/*
 * Shows an announcement icon button that opens a profile edit dialog, fills it with
 * initialProvider's current text and passes the saved text to onUpdated. While a dialog is held in
 * state, each composition compares keyboard visibility with the previous composition's value and
 * dismisses the dialog when the keyboard goes from shown to hidden. The previous value lives in a
 * remembered box written in SideEffect, so it only moves forward after a composition commits.
 */
package app.live.game

import android.app.Dialog
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ime.ImeTransition
import app.ui.listeners.LiveProfileEditDialog
import app.ui.listeners.LiveProfileEditType
import app.util.box.Box
import chat.beltevik.videocall.R

@Composable
fun AnnouncementItem(
    modifier: Modifier = Modifier,
    initialProvider: () -> String,
    onUpdated: (String) -> Unit
) {
    val context = LocalContext.current
    // Because the dialog is Compose state, assigning it recomposes into the keyboard-watch block
    // below, and setting it to null leaves that block.
    var dialog: Dialog? by remember { mutableStateOf<Dialog?>(null) }

    // initialProvider is read at each tap, so the dialog opens with the latest text, not the value
    // from first composition.
    val openDialog: () -> Unit = {
        // The dialog's save hands the edit type and the text.
        val callback = { _: LiveProfileEditType, value: String ->
            onUpdated.invoke(value)
        }
        dialog = LiveProfileEditDialog.showLiveProfileEditDialog(
            context,
            LiveProfileEditType.Announcement,
            initialProvider(),
            callback
        ).also { it.show() }
    }

    iconButton(
        modifier = modifier,
        iconRes = R.mipmap.ic_live_setting_item_announcement,
        onClick = openDialog
    )

    if (dialog != null) {
        // The box starts at null, so the first transition has previous null and never dismisses;
        // it is dropped when the dialog clears, so each opening starts fresh.
        val previousImeVisible = remember {
            val box = Box<Boolean?>(0)
            box.`val` = null
            box
        }
        // The keyboard counts as visible while the IME inset is taller than the navigation bar inset
        val imeVisible = WindowInsets.ime.asPaddingValues().calculateBottomPadding() >
            WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        val imeTransition = ImeTransition(previousImeVisible.`val`, imeVisible)
        // Written after commit, so the next composition sees this one's value as previous: visible
        // true then false yields (true, false) and closes the dialog.
        SideEffect { previousImeVisible.`val` = imeVisible }
        // Close the dialog once the keyboard has been hidden again
        LaunchedEffect(imeTransition) {
            if (imeTransition.previous == true && !imeTransition.visible) {
                dialog?.dismiss()
                dialog = null
            }
        }
    }
}
