package app.listshow

/**
 * The page a list_show event names, as the tab analytics name it (the constant's name in lower
 * case, like app.tracking.TabType's).
 */
enum class ListPage {
    ME,
    ANCHOR_ME;

    fun value(): String = name.lowercase()
}
