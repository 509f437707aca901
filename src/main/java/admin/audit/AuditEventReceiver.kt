/*
 * Logs each audit notification and queues it with a non-suspending trySend; isBackground is not
 * read, and a full buffer drops its oldest entry.
 */
package admin.audit

import app.call6.AuditLiveNotify
import app.text.AppUtils
import app.util3.AppLogger

object AuditEventReceiver : (AuditLiveNotify, Boolean) -> Unit {
    override operator fun invoke(auditNotify: AuditLiveNotify, isBackground: Boolean) {
        AppLogger.instance.d(
            AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
            AppUtils.decode("rec\$eiv%e a&udi'tLi(veN)oti*fy ") + auditNotify
        )
        AuditManager.auditChannel.trySend(auditNotify)
    }
}
