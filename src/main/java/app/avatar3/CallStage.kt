package app.avatar3

/**
 * Stage of a call in the call status report; the report sends the constant's name in lower case.
 * Pending while it rings, Begin once answered, Duration each whole minute, End when it is over.
 */
enum class CallStage {
    Pending,
    Begin,
    Duration,
    End
}
