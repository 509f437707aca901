/*
 * Defines Compose pieces for dialogs: a white text label showing the change-now string, exposed
 * both as a composable function and through the content lambda, plus a lambda that renders
 * DialogContent with an empty trailing lambda.
 */
package app.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.chatroom.dpToPx
import app.state.LocalTypography
import chat.beltevik.videocall.R
import unnamed.getStringResource

object ChatComposables {

    /**
     * Wraps ChangeNowContent in a lambda value so it can be passed wherever a composable function
     * value is expected.
     */
    val content: @Composable () -> Unit = { ChangeNowContent() }

    /* ---------------------------------------------------------------------------------------- */
    /* Change-now text label */
    /* ---------------------------------------------------------------------------------------- */

    @Composable
    fun ChangeNowContent() {
        val text = getStringResource(R.string.change_now)
        // LocalTypography.current reads a composition local, so this only works while composing.
        val typography = LocalTypography.current
        val style = typography.normal
        // Font size and line height come from the dpToPx extension on 16 and 19, and the
        // typography's normal style supplies the remaining text attributes.
        Text(
            text, color = colorResource(R.color.color_ffffff), fontSize = 16.dpToPx,
            lineHeight = 19.dpToPx, style = style
        )
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Dialog content with an empty action */
    /* ---------------------------------------------------------------------------------------- */

    val PlaceholderContent: @Composable () -> Unit = {
        DialogContent {}
    }
}
