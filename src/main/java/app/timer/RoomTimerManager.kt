package app.timer

import app.widget.FontHelper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The live room's recharge reward countdown, as its reward dialog reads it: the seconds left
 * (0 when no countdown runs; FontHelper.logLevel, which the room's countdown sets, reads and
 * writes them here) and whether the limited offer has run out, in which case closing the dialog
 * also finishes the room (FontHelper.fallbackEnabled).
 */
object RoomTimerManager {
    val remainingTimeFlow = MutableStateFlow(0)

    val finishHostOnClose: Boolean
        get() = FontHelper.fallbackEnabled
}
