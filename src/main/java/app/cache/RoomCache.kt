package app.cache

/**
 * The live room's cached value, kept for the process while a room screen is open; the room screen
 * clears it when it is destroyed. Nothing in the tree reads it yet.
 */
object RoomCache {
    @JvmField
    var value: String = ""
}
