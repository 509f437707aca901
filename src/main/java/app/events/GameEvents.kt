package app.events

import app.game3.GameRound

/**
 * The game events the screens collect: [rewardBullet] carries a game round's reward bullet chats,
 * which the web game dialog passes on to its page. No decoder in the tree feeds it yet (nothing
 * reads the notify-to-web message), so nothing emits to it.
 */
object GameEvents {
    val rewardBullet = object : EventFlow<GameRound, GameRound, GameRound>(0, { it }, { it }) {}
}
