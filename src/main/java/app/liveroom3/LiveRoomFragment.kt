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
}
