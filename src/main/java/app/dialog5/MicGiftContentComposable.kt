package app.dialog5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.text.AppUtils

/** Popup body of [MicGiftDialogFragment]: builds the gift state and wires the close and send actions. */
@Composable
fun MicGiftContentComposable(dialog: MicGiftDialogFragment) {
  val g = dialog.gift.value
  // Total coins are per-gift coins times amount, e.g. 50 × 3 = 150. A missing gift or coin value
  // gives 0.
  val gift = GiftUiState(
    (g?.giftDisplayCoins?.times(g.amount)) ?: 0,
    g?.amount ?: 0,
    g?.giftIcon ?: AppUtils.stripNoiseChars(""),
  )
  // Both actions are remembered per dialog instance.
  val d = dialog
  // remember keyed on the dialog keeps the same action objects across recompositions.
  takeMicPayDialog(onConfirm = remember(d) { DismissOnCloseAction(d) }, onResult = remember(d) { SendGiftAction(d) }, gift = gift)
}
