package app.event2

/** Flags of the game lobby's pages. */
object LobbyFlags {
    /** Set while a lobby page waits to be opened; cleared once the game wall has started it. */
    @JvmField
    var pagePending: Boolean = false
}
