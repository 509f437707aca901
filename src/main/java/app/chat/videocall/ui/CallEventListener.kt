package app.chat.videocall.ui

import app.util3.AppLogger

/**
 * The chat screen's listener of its floating call player's events ("call" when the call button
 * is tapped, "close" when the player is closed, each with an extra). GUESS: the tree shows no
 * handling of them on this screen, so the listener logs them under the screen's tag.
 */
class CallEventListener(private val activity: ChatMessageActivity) : (String, String) -> Unit {
    override fun invoke(event: String, extra: String) {
        AppLogger.d(activity.javaClass.simpleName, "$event $extra")
    }
}
