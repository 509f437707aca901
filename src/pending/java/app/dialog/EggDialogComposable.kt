package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compose.ComposeFlags

internal class EggDialogComposable(
  private val selected: Boolean,
  private val index: Int,
  private val onIndexChange: (Int) -> Unit,
  private val onDismiss: () -> Unit,
  private val onConfirm: () -> Unit,
  private val onTextChange: (String) -> Unit,
  private val onCancel: () -> Unit,
  private val modifier: Modifier?,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
  /**
   * Re-invokes the dialog with the arguments captured when this lambda was built. The low bit is
   * set on the saved changed flags before they are passed on, and the default mask goes through
   * unchanged.
   */
  override fun invoke(composer: Composer, changed: Int) {
    RatingScreens.RatingDialog(
      selected = selected,
      index = index,
      onIndexChange = onIndexChange,
      onDismiss = onDismiss,
      onConfirm = onConfirm,
      onTextChange = onTextChange,
      onCancel = onCancel,
      modifier = modifier,
      composer = composer,
      changed = ComposeFlags.updateChangedFlags(changedFlags or 1),
      stack = defaultFlags,
    )
  }
}
