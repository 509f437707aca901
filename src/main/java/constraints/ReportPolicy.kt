package constraints

import crash.sender.ReportSender

/**
 * The default policy: a report is sent again only when every sender failed.
 */
class ReportPolicy : TaskPolicy {
    override fun isComplete(senders: List<ReportSender>, failures: List<TaskPolicy.Failure>): Boolean =
        senders.isNotEmpty() && senders.size == failures.size
}
