package app.avatar3

/** Operation carried by a call signalling message. */
enum class CallEventType {
    Cancel
}
