package app.live.model2

/** Mode of a live room; type is the live_model number the server sends (1 solo, 2 PK). */
enum class LiveModelType(val type: Int) {
    SOLO_LIVE(1),
    PK_LIVE(2)
}
