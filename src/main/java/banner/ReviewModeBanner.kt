package banner

import android.view.View
import androidx.lifecycle.LifecycleOwner
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType

/**
 * The review-mode banner the chat screen makes for anchors: it keeps the screen's root, its owner,
 * the session and the screen type it is handed. GUESS: the tree shows no layout or text for this
 * banner, so it adds no view of its own.
 */
class ReviewModeBanner(
    val root: View,
    val owner: LifecycleOwner,
    val sessionId: String,
    val screenType: ChatScreenType
)
