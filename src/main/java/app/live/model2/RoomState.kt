/*
 * Models a room as empty, or loaded with data actions and a guide flag.
 */
package app.live.model2

sealed interface RoomState {
    data object Empty : RoomState
    data class Loaded(
        val items: List<Action.DataAction>,
        val showGuide: Boolean
    ) : RoomState
}
