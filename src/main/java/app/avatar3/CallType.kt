package app.avatar3

/** Kind of call. value equals the ordinal, as call attachments index values() by it. */
enum class CallType(val value: Int) {
    UNKNOWN(0),
    AUDIO(1),
    VIDEO(2)
}
