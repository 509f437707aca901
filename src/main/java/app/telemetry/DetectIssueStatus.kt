package app.telemetry

/** Outcome of handling a TelemetryEvent: status 0 is success; without a result it is -1. */
class DetectIssueStatus @JvmOverloads constructor(
    val source: TelemetryEvent,
    val status: Int = -1,
    val message: String? = null
) {
    val isSuccess: Boolean
        get() = status == 0

    /** [status], under the name the crash senders read it by. */
    val code: Int
        get() = status

    override fun toString(): String = "DetectIssueStatus(status=$status, message=$message, source=$source)"
}
