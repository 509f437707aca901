package app.avatar3

/** Online state of an anchor, from the user status codes 1 to 5. */
enum class AnchorStatus {
    Online,
    Offline,
    Busy,
    Live,
    Party
}
