package app.dialog5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * What the take-mic payment popup shows: two diamond counts and a message, in the order the mic
 * gift popup builds them (the gift's total coins, its amount, its icon).
 */
data class GiftUiState(
    val leftDiamond: Int,
    val costDiamond: Int,
    val echoMsg: String,
)

/**
 * The take-mic payment popup: the two counts, a box for not being asked again, and the cancel and
 * ok labels of this package. Cancel runs [onAgree]; ok runs [onDismiss] with the box's state
 * (the mic gift popup's close and send actions).
 */
@Composable
fun TakeMicPayDialog(onAgree: () -> Unit, onDismiss: (Boolean) -> Unit, uiState: GiftUiState) {
    var noPrompt by remember { mutableStateOf(false) }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = uiState.leftDiamond.toString())
        Text(text = uiState.costDiamond.toString())
        Checkbox(checked = noPrompt, onCheckedChange = { noPrompt = it })
        Row {
            Column(modifier = Modifier.clickable { onAgree() }) { cancelButtonContent() }
            Column(modifier = Modifier.clickable { onDismiss(noPrompt) }) { okButtonContent() }
        }
    }
}

/** [TakeMicPayDialog] under the names the mic gift popup passes its close and send actions by. */
@Composable
fun takeMicPayDialog(onConfirm: () -> Unit, onResult: (Boolean) -> Unit, gift: GiftUiState) =
    TakeMicPayDialog(onAgree = onConfirm, onDismiss = onResult, uiState = gift)
