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
     * The defaults-mask form the Java posters build it by (the game banner's click): bit 2 leaves
     * out gameConfig, 4 title and 8 isMinimize, each then taking its default.
     */
    constructor(gameInfo: GameInfo, gameConfig: LiveGameConfig?, title: String, isMinimize: Boolean, mask: Int) : this(
        gameInfo,
        if (mask and 2 != 0) null else gameConfig,
        if (mask and 4 != 0) "" else title,
        if (mask and 8 != 0) false else isMinimize
    )

    /**
     * [isMinimize], the event's fourth flag, under the name the live room's game overlay reads it
     * by when it re-shows a game already open (the Java twin LiveGameEntry names it autoplay).
     */
    val autoplay: Boolean
        get() = isMinimize
}
