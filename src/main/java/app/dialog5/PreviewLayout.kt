/*
 * Preview content that renders TakeMicPayDialog with 20 diamonds left, a cost of 20 and no-op
 * callbacks.
 */
package app.dialog5

import androidx.compose.runtime.Composable
import text.StringDecoder

internal val previewLayout: @Composable () -> Unit = {
    var previewState = GiftUiState(
            leftDiamond = 20,
            costDiamond = 20,
            echoMsg = StringDecoder.stripNoiseChars("")
    )
    TakeMicPayDialog(
            onAgree = NoOpAction,
            onDismiss = BooleanIgnoringCallback,
            uiState = previewState
    )
}
