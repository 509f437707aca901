package tracking

/** The list page an analytics event is sent from, named in lower case as the tab analytics name their tabs. */
enum class TrackingPage {
    CHAT_LIST;

    fun trackingName(): String = name.lowercase()
}
