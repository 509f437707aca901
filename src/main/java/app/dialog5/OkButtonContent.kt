/*
 * Defines the Compose content of a dialog's OK button: the localized OK text in the primary color,
 * padded 16dp, with font size 16 and line height 19 passed through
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

val okButtonContent: @Composable () -> Unit = {
    Text(text = getStringResource(R.string.ok), modifier = Modifier.padding(16.dp), color = colorResource(R.color.colorPrimary), fontSize = CallUiHelper.convertWithDensity(16f), style = LocalTypography.current.normal, lineHeight = CallUiHelper.convertWithDensity(19f))
}
