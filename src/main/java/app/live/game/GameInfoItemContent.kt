/*
 * Renders one game card of a lazy row: it reads the game at the given index, shows the card as
 * selected when that game equals gameInfo, and passes the game to onSelect on tap.
 */
package app.live.game

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import chat.beltevik.videocall.lib_commons.model.live.GameInfo

class GameInfoItemContent(
    private val items: List<GameInfo>,
    private val gameInfo: GameInfo?,
    private val onSelect: (GameInfo) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be inside items; LiveGameSelect only passes indices below the size of the
        // same list.
        val info = items[index]
        // A null gameInfo never matches, so no card is selected.
        val isSelected: Boolean = info == gameInfo
        val onClick : () -> Unit = {
            onSelect(info)
        }
        expandableSection(
            modifier =Modifier.fillMaxWidth(),
            onClick = onClick,
            expanded = isSelected,
        )
        {
            GameItemContent(info)
        }
    }
}
