/*
 * Holds the state behind RatingDialog. The chosen rating index and the advice popup flag live in
 * remembered Compose state. The view model and that state are wrapped in remembered callback
 * objects, which are handed to RatingDialog with the current values.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy

@Composable
internal fun EggCouponComposable(
  viewModel: RatingTaskDialog,
) {
    // Each remembered value lives in its own group, in this order.
    val ratingIndexState = remember { mutableIntStateOf(0) }
    val showAdviceState = remember {
      mutableStateOf(
        false,
        structuralEqualityPolicy(),
      )
    }
    // Reading both values here subscribes this composable to them, so a change from any callback
    // recomposes it and hands RatingDialog the new values.
    val selected = showAdviceState.value
    val index = ratingIndexState.intValue

    // The callbacks that use the view model are keyed on it and rebuilt when another one arrives.
    // The confirm action is keyed on nothing because it only touches the two remembered state
    // holders.
    val onIndexChange: (Int) -> Unit = remember(viewModel) {
      RatingSelectedHandler(viewModel, ratingIndexState)
    }

    val onDismiss: () -> Unit = remember(viewModel) {
      CloseRatingAction(viewModel)
    }

    val onConfirm: () -> Unit = remember {
      ShowAdvicePopupAction(ratingIndexState, showAdviceState)
    }

    val onTextChange: (String) -> Unit = remember(viewModel) {
      SubmitAdviceAction(viewModel)
    }

    val onCancel: () -> Unit = remember(viewModel) {
      CloseAdvicePopupAction(viewModel)
    }

    RatingDialog(
      selected,
      index,
      onIndexChange,
      onDismiss,
      onConfirm,
      onTextChange,
      onCancel,
    )
}
