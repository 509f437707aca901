package chat.streammet.videocall.lib_commons.model.dialog

import android.view.View
import app.state3.ObservableValue

/**
 * A row of the bottom list sheet: its [text], whether it can be tapped now ([canClick]), an
 * optional icon and sub text, and what a tap does.
 */
data class BottomListAction(
    val text: String,
    val canClick: ObservableValue<Boolean>,
    val icon: Int? = null,
    val subText: String? = null,
    val action: (View) -> Unit,
)
