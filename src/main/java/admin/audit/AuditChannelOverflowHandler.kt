/*
 * Called by the audit channel for each notification it drops or never delivers, and only writes a
 * debug log entry.
 */
package admin.audit

import app.call6.AuditLiveNotify
import app.text.AppUtils
import app.util3.AppLogger

object AuditChannelOverflowHandler : (AuditLiveNotify) -> Unit {
    override fun invoke(p1: AuditLiveNotify) {
        // 通道未送达（被丢弃）的通知
        AppLogger.instance.d(
            AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Cac+he"),
            AppUtils.decode("rea\$ch %cha&nne'l l(imi)t 1*00")
        )
    }
}
