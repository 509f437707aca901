/*
 * Compose entry for the room settings panel. It collects the settings view model's uiState flow
 * and draws RoomPanel.RoomContent full size. Product, selection and theme callbacks are wrapped in
 * remember, so recompositions reuse the same instances while the view model and owner stay the
 * same.
 */
package chat.room.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.room.panel.RoomPanel
import app.room.panel.RoomSettings
import app.util.AppUtils

@Composable
fun WantGiftComposable(owner: RoomSettingFragment) {
        val uiState = AppUtils.collectFlowAsState(owner.settingsViewModel.uiState)
        val modifier = Modifier.fillMaxSize()
        // The collected state must be RoomSettings; any other value throws ClassCastException
        // here.
        val settings = uiState.value as RoomSettings

        // Each callback is remembered and only recreated when its key changes.
        val productViewModel = owner.settingsViewModel
        val onProduct = remember(productViewModel) { ProductHolder(productViewModel) }

        val onSelection = remember(owner) { SelectionState(owner) }

        val themeViewModel = owner.settingsViewModel
        val onTheme = remember(themeViewModel) { SelectedThemeBinder(themeViewModel) }

        RoomPanel.RoomContent(
            modifier,
            settings,
            onProduct,
            onSelection,
            onTheme,
        )
}
