package app.live.model2

/**
 * What the PK masking layer over an anchor's video shows: the loading animation while the stream
 * connects, the cover and a tip once the anchor has left, nothing while the anchor is live.
 */
enum class MaskingState {
    CONNECTING,
    ANCHOR_LEAVE,
    LIVING
}
