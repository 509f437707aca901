package app.tracking

/** The list a list-show event names (its "list" parameter): the constant's name in lower case, as TabType and FollowTypes give theirs. */
enum class PageType {
    PHOTO_WALL,
    MATCH_WALL,
    ANCHOR_TASK,
    VIBE_LIST;

    val value: String
        get() = name.lowercase()

    fun value(): String = value
}
