package chat.room.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.collectFlowAsState
import app.room.panel.RoomPanel
import app.room.panel.RoomSettings

class WantGiftComposable(private val owner: RoomSettingFragment) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the caller reports no change and the composer may skip, the previous output is kept
        // and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val uiState = collectFlowAsState(owner.settingsViewModel.uiState, composer)
        val modifier = Modifier.fillMaxSize()
        // The cast throws if uiState holds anything other than RoomSettings.
        val settings = uiState.value as RoomSettings

        // Each callback is remembered and only recreated when its key changes.
        val productViewModel = owner.settingsViewModel
        // Group keys must stay distinct, and the groups must run in the same order on every
        // composition. Remembered values are stored by position, so reordering would hand one
        // callback another's holder.
        composer.startReplaceGroup(1643835603)
        val productChanged = composer.changed(productViewModel)
        var onProduct = composer.rememberedValue()
        if (productChanged || onProduct === Composer.Empty) {
            onProduct = ProductHolder(productViewModel)
            composer.updateRememberedValue(onProduct)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1643837982)
        val ownerChanged = composer.changed(owner)
        var onSelection = composer.rememberedValue()
        if (ownerChanged || onSelection === Composer.Empty) {
            onSelection = SelectionState(owner)
            composer.updateRememberedValue(onSelection)
        }
        composer.endReplaceGroup()

        val themeViewModel = owner.settingsViewModel
        composer.startReplaceGroup(1643840498)
        val themeChanged = composer.changed(themeViewModel)
        var onTheme = composer.rememberedValue()
        if (themeChanged || onTheme === Composer.Empty) {
            onTheme = SelectedThemeBinder(themeViewModel)
            composer.updateRememberedValue(onTheme)
        }
        composer.endReplaceGroup()

        // The three callbacks are remembered holders and are passed on unchanged, which keeps
        // their identity stable between compositions.
        RoomPanel.RoomContent(
            modifier,
            settings,
            onProduct as (Any?) -> Unit,
            onSelection as (Any?) -> Unit,
            onTheme as (Any?) -> Unit,
            composer,
            6,
            0,
        )
    }
}
