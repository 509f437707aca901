package app.tracking

/** Second-level tab (wall or list) inside a main tab, as the tab analytics name it. */
enum class FollowTypes {
    PHOTO_WALL,
    VIDEO_WALL,
    MATCH_WALL,
    SWIPE_WALL,
    VIBE_WALL,
    NEARYBY_WALL,
    GAME_WALL,
    PARTY_WALL,
    LIVE_WALL,
    LIVE_LIKE_LIST,
    FOLLOW_GIRL,
    FOLLOW_ROOM,
    INTIMATE_LIST,
    IM_LIST,
    CHAT_LIST,
    CALL_HISTORY_LIST;

    val value: String
        get() = name.lowercase()

    val type: String
        get() = value

    val key: String
        get() = value

    fun value(): String = value

    fun key(): String = value

    fun eventName(): String = value

    fun trackName(): String = value

    fun trackingName(): String = value

    fun label(): String = value
}
