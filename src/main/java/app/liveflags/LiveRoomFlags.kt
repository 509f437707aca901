package app.liveflags

/** Process-wide flags of the live room. */
object LiveRoomFlags {
    /** Whether the next PK load is the first since the host link presenter's initData set it. */
    @JvmField
    var isFirstLoadPk = false
}
