package app.ui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object CoverPickerScreen {

    /**
     * Callers supply onDismiss, which also fires on a background tap while dismissOnClickOutside
     * is set: the background fills the dialog window, so that tap is the click outside the sheet.
     */
    @JvmStatic
    @Composable
    fun content(
        onDismiss: () -> Unit,
        dismissOnClickOutside: Boolean = true,
        dismissOnBackPress: Boolean = true,
        windowInsets: @Composable () -> WindowInsets = {
            WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
        },
        sheetContent: @Composable ColumnScope.() -> Unit,
    ) {
        // windowInsets is a composable lambda so the insets are read inside the dialog's own
        // composition.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside,
                usePlatformDefaultWidth = false,
            ),
        ) {
            // Tapping the area around the sheet dismisses it, when dismissOnClickOutside allows
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(interactionSource = null, indication = null, enabled = dismissOnClickOutside, onClick = onDismiss)
            ) {
                // The sheet is anchored to the bottom and sized to its content. The default insets
                // pad only the bottom edge, keeping it above the navigation bar.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .windowInsetsPadding(windowInsets())
                        .align(Alignment.BottomCenter)
                        // Swallows clicks so they don't reach the dismissing background
                        .clickable(interactionSource = null, indication = null) {}
                ) {
                    sheetContent()
                }
            }
        }
    }
}
