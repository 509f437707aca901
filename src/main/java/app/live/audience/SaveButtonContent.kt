/*
 * Holds composable content for a save button label: the localized save string drawn in white text.
 */
package app.live.audience

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import chat.beltevik.videocall.R

internal val SaveButtonContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.save),
        color = LiveColor.White,
    )
}
