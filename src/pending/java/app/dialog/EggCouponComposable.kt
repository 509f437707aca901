package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal class EggCouponComposable(
  private val viewModel: RatingTaskDialog,
) : (Composer, Int) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
    // (changed and 3) == 2 means no argument changed, so while the composer is skipping, the
    // previous output is reused and none of the groups below run.
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Each remembered value lives in its own keyed group and is read back by position. Reordering
    // or removing a group would make the casts below read the wrong slot.
    composer.startReplaceableGroup(1509132272)
    val ratingIndex = composer.rememberedValue()
    val ratingIndexState = if (ratingIndex == Composer.Empty) {
      mutableIntStateOf(0).also {
        composer.updateRememberedValue(it)
      }
    } else {
      ratingIndex as MutableIntState
    }
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(1509134641)
    val showAdviceDialog = composer.rememberedValue()
    val showAdviceState = if (showAdviceDialog == Composer.Empty) {
      mutableStateOf(
        false,
        structuralEqualityPolicy(),
      ).also {
        composer.updateRememberedValue(it)
      }
    } else {
      showAdviceDialog as MutableState<Boolean>
    }
    composer.endReplaceableGroup()
    // Reading both states here subscribes this composition to them, so changing the rating or the
    // advice flag recomposes the dialog.
    val selected = showAdviceState.value
    val index = ratingIndexState.intValue

    composer.startReplaceableGroup(1509141859)
    val indexHandlerChanged = composer.changed(viewModel)
    val rememberedIndexHandler = composer.rememberedValue()
    // Handlers that capture viewModel are rebuilt when viewModel changes. Otherwise the remembered
    // instance is reused, so the dialog sees a stable lambda.
    val onIndexChange: (Int) -> Unit = if (indexHandlerChanged || rememberedIndexHandler == Composer.Empty) {
      RatingSelectedHandler(viewModel, ratingIndexState).also {
        composer.updateRememberedValue(it)
      }
    } else {
      rememberedIndexHandler as (Int) -> Unit
    }
    composer.endReplaceableGroup()

    composer.startReplaceableGroup(1509158728)
    val dismissHandlerChanged = composer.changed(viewModel)
    val rememberedDismissHandler = composer.rememberedValue()
    val onDismiss: () -> Unit = if (dismissHandlerChanged || rememberedDismissHandler == Composer.Empty) {
      CloseRatingAction(viewModel).also {
        composer.updateRememberedValue(it)
      }
    } else {
      rememberedDismissHandler as () -> Unit
    }
    composer.endReplaceableGroup()

    composer.startReplaceableGroup(1509165104)
    val rememberedConfirmHandler = composer.rememberedValue()
    // This handler captures only the two remembered states, which live as long as this group, so
    // it is created once and never rebuilt.
    val onConfirm: () -> Unit = if (rememberedConfirmHandler == Composer.Empty) {
      ShowAdvicePopupAction(ratingIndexState, showAdviceState).also {
        composer.updateRememberedValue(it)
      }
    } else {
      rememberedConfirmHandler as () -> Unit
    }
    composer.endReplaceableGroup()

    composer.startReplaceableGroup(1509179674)
    val textHandlerChanged = composer.changed(viewModel)
    val rememberedTextHandler = composer.rememberedValue()
    val onTextChange: (String) -> Unit = if (textHandlerChanged || rememberedTextHandler == Composer.Empty) {
      SubmitAdviceAction(viewModel).also {
        composer.updateRememberedValue(it)
      }
    } else {
      rememberedTextHandler as (String) -> Unit
    }
    composer.endReplaceableGroup()

    composer.startReplaceableGroup(1509187642)
    val cancelHandlerChanged = composer.changed(viewModel)
    val rememberedCancelHandler = composer.rememberedValue()
    val onCancel: () -> Unit = if (cancelHandlerChanged || rememberedCancelHandler == Composer.Empty) {
      CloseAdvicePopupAction(viewModel).also {
        composer.updateRememberedValue(it)
      }
    } else {
      rememberedCancelHandler as () -> Unit
    }
    composer.endReplaceableGroup()

    RatingScreens.RatingDialog(
      selected = selected,
      index = index,
      onIndexChange = onIndexChange,
      onDismiss = onDismiss,
      onConfirm = onConfirm,
      onTextChange = onTextChange,
      onCancel = onCancel,
      modifier = null,
      composer = composer,
      changed = 24576,
      stack = 128,
    )
  }
}
