/*
 * Defines the Compose content of a dialog's cancel button: the localized cancel text in the dialog
 * cancel color, padded 16dp, with font size 16 and line height 19 passed through
 * CallUiHelper.convertWithDensity.
 */
package app.dialog5

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import chat.beltevik.videocall.R
import app.state.LocalTypography
import unnamed.getStringResource
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import app.chatroom.CallUiHelper

val cancelButtonContent: @Composable () -> Unit = {
    Text(text = getStringResource(R.string.cancel), modifier = Modifier.padding(16.dp), color = colorResource(R.color.bg_comm_dialog_cancel_tv), fontSize = CallUiHelper.convertWithDensity(16f), style = LocalTypography.current.normal, lineHeight = CallUiHelper.convertWithDensity(19f))
}
