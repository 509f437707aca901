package app.live.model

import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig

/**
 * Event posted to open a game over the live room: the game, its room config when one has been
 * fetched, the entry it was opened from, and whether it opens minimized.
 */
data class LiveGameInfo2 @JvmOverloads constructor(
    val gameInfo: GameInfo,
    val gameConfig: LiveGameConfig? = null,
    val title: String = "",
    val isMinimize: Boolean = false
) {
    /**
     * [isMinimize], the event's fourth flag, under the name the live room's game overlay reads it
     * by when it re-shows a game already open (the Java twin LiveGameEntry names it autoplay).
     */
    val autoplay: Boolean
        get() = isMinimize
}
