package app.liveroom3

/**
 * The live room screen's state that the floating live stream reads when it releases RTC: while
 * [resumed2] is true the live room has the session, so the float window keeps it (GUESS: no
 * fragment in the tree holds this flag, and nothing sets it yet; it starts false).
 */
object LiveRoomFragment {
    @JvmField
    @Volatile
    var resumed2 = false

    /**
     * Whether the live room screen is resumed, the flag the user status listener
     * (app.feedback.UserStatusUpdater.isLoggedIn) reads; as [resumed2], no fragment in the tree
     * sets it yet, so it starts false (GUESS).
     */
    @JvmField
    @Volatile
    var resumed = false
}
