package app.liveroom

import app.live.model2.GameGuideMessage

/**
 * The room's game guide as the game banner reads it: the banner shows while either message is
 * missing. [giftMsg]'s type is a guess (the tree shows only the null check); [guideMessage] is the
 * tree's game guide message.
 */
class GameGuideState(
    val guideMessage: GameGuideMessage? = null,
    val giftMsg: String? = null
)
