package app.tracking

/** First-level tab of the main screen, as the tab analytics name it (the constant's name in lower case). */
enum class TabType {
    PHOTO_TAB,
    GAME_TAB,
    PARTY_TAB,
    FOLLOW_TAB,
    IM_TAB,
    ME_TAB,
    ANCHOR_IM_TAB,
    ANCHOR_ME_TAB,
    ANCHOR_LIVE_TAB,
    ANCHOR_TASK_TAB;

    val value: String
        get() = name.lowercase()

    val type: String
        get() = value

    val key: String
        get() = value

    val trackName: String
        get() = value

    fun value(): String = value

    fun key(): String = value

    fun eventName(): String = value

    fun trackName(): String = value

    fun label(): String = value

    /** The tracking name ([value]), as the intimacy list reads it like the other tracking enums. */
    fun trackingName(): String = value
}
