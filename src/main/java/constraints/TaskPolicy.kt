package constraints

import crash.sender.ReportSender

/**
 * Decides, from the senders that failed, whether a report must be sent again.
 */
interface TaskPolicy {
    /** True when the failures mean the report is not done and is to be sent again. */
    fun isComplete(senders: List<ReportSender>, failures: List<Failure>): Boolean

    /** One sender that failed, with what it threw. */
    class Failure(val sender: ReportSender, val error: Throwable)
}
