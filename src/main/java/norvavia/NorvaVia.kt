package norvavia

import app.audit2.AfterCallAction
import app.audit2.AuditLiveRequest
import app.audit2.AuditStats
import app.audit2.CallBizInfo
import app.paging2.Result2

/**
 * The live audit repository the app component binds ([SessionProvider.getNorvaVia]): the admin's
 * audit stats, the audit reasons and the sending of an audit of a live, as results (a Success
 * holding the answer or a Failure holding what went wrong).
 */
interface NorvaVia {
    /** The audit stats shown on the audit screen (Admin.QueryAuditData). */
    suspend fun load(): Result2<AuditStats>

    /** The reasons an auditor can give. */
    suspend fun getAuditReasons(): Result2<CallBizInfo>

    /** Sends an audit of a live (Admin.AuditLive). */
    suspend fun submitAudit(request: AuditLiveRequest): Result2<AfterCallAction>
}
