package roomchat

/**
 * One player's outcome of a private-room fun game round, as the game status handler posts them to
 * the room's view model (the local player first, the peer second): the round's result code
 * (GameResult's winResult or loseResult) and the player's uid.
 */
class GiftPlay(@JvmField val result: Int, @JvmField val uid: String)
