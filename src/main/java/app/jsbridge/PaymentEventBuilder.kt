package app.jsbridge

import app.telemetry.DetectIssueStatus

/** Writes the event id and the status result into [params]. */
class PaymentEventBuilder(
    private val eventId: String?,
    private val params: HashMap<String, String>,
) : (DetectIssueStatus) -> Unit {

    override fun invoke(check: DetectIssueStatus) {
        params[Jb.cx.VF("nam\$e")] = Jb.cx.VF("sub\$mit%Fee&dba'ckI(d")
        params[Jb.cx.VF("eve\$ntI%d")] = eventId ?: Jb.cx.VF("")
        params[Jb.cx.VF("dat\$a")] = check.isSuccess.toString()
    }
}
