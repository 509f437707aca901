package app.avatar3

/** Operation carried by a call signalling message: the call was cancelled, or ended in an error. */
enum class CallEventType {
    Cancel,
    Error
}
