/*
 * Shows a single line of text from reason_other_please_enter. It has no input handling of its own.
 */
package app.dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.chatroom.dpToPx
import app.state.LocalTypography
import chat.beltevik.videocall.R
import unnamed.getStringResource

@Composable
internal fun OtherReasonContent() {
    // No modifier is passed, so the caller decides where this text is placed.
    Text(
        text = getStringResource(R.string.reason_other_please_enter),
        color = colorResource(R.color.color_B6B7BC),
        fontSize = 14.dpToPx,
        lineHeight = 17.dpToPx,
        style = LocalTypography.current.normal
    )
}
