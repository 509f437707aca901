package app.liveentry

/**
 * The live tab's go-live entry, which LiveRoomFragment refreshes when the tab is made or selected.
 * GUESS: the tree shows no entry state or request behind it, so a refresh only notes its time.
 */
object LiveEntryHelper {
    /** When the entry was last refreshed (millis), 0 before the first refresh. */
    @JvmStatic
    var lastRefreshTime: Long = 0L
        private set

    @JvmStatic
    fun refreshEntry() {
        lastRefreshTime = System.currentTimeMillis()
    }
}
