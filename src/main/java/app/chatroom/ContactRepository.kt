package app.chatroom

import kotlinx.coroutines.Job

/**
 * The social game's sound state: the job running [playGift] for the current game, which
 * GameBridge cancels (with the effect it plays) when the game's event handler is replaced.
 */
object ContactRepository {
    @JvmField
    var playJob: Job? = null
}
