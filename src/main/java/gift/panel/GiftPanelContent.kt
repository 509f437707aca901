/*
 * Draws the panel with RoomViewModel.composeContent, passing the current value of the room info
 * state.
 */
package gift.panel

import androidx.compose.runtime.Composable

@Composable
fun GiftPanelContent(panel: RoomViewModel) {
    val roomInfo = panel.roomInfoState.value
    RoomViewModel.composeContent(panel, roomInfo)
}
