/*
 * Models the action panel as empty, as a loaded action list, or as flags without data, and each
 * state exposes edit permission and room type.
 */
package app.gift.action

import app.live.model2.Action

sealed class PanelState {
    /**
     * None reports that editing is not allowed and room type 0.
     */
    data object None : PanelState() {
        override val isEditable = false
        override val roomType = 0
    }

    data class Data(override val isEditable: Boolean, override val roomType: Int,
               val showGui: Boolean, val list: List<Action.DataAction>
    ) : PanelState()

    data class Unset(override val isEditable: Boolean, override val roomType: Int) : PanelState()

    abstract val isEditable: Boolean
    abstract val roomType: Int
}
