package app.tracking

/** The list a list-show event names (its "list" parameter): the constant's name in lower case, as TabType and FollowTypes give theirs. */
enum class PageType {
    PHOTO_WALL,
    MATCH_WALL,
    ANCHOR_TASK,
    VIBE_LIST,
    LIVE_LIKE_WALL,
    LIVE_WALL,
    SWIPE_WALL;

    val value: String
        get() = name.lowercase()

    fun value(): String = value

    /** [value] under the name the live wall's list-show event reads it by. */
    fun label(): String = value
}
