package app.room

/**
 * A wall picture's load record, kept per wall key (RoomInfo2) in the image wall adapter's cache:
 * when the card's picture load began (stamped at bind), when it ended, whether it finished and
 * whether the picture came from the network. The walls report a picture as shown only once it
 * has loaded, with endTime - startTime as its loading duration.
 */
class CacheEntry(
    @JvmField var startTime: Long = 0L,
    @JvmField var endTime: Long = 0L,
    @JvmField var finished: Boolean = false,
    @JvmField var fromRemote: Boolean = false,
) {
    /**
     * The adapter's form at bind: the start time, with the defaults mask for the rest (a load
     * that has not ended, not finished, not from the network).
     */
    constructor(startTime: Long, defaultsMask: Int) : this(startTime, 0L, false, false)

    /** [finished] under the name the photo walls read it by. */
    val loaded: Boolean
        get() = finished

    /** [fromRemote] under the names the photo walls report it by. */
    val fromNetwork: Boolean
        get() = fromRemote

    val origin: Boolean
        get() = fromRemote

    /** [finished] under the name the recommend wall reads it by. */
    val isSuccess: Boolean
        get() = finished
}
