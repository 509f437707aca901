package app.audit2

import app.account6.AuditResult
import wire.config.UrlMessage

/**
 * The audit submission under the names the live audit view model gives: [audit] is the time the
 * audit popup was shown ([AuditLiveRequest.show_audit_pop_at], in seconds) and [audited] the
 * seconds the auditor took to answer ([AuditLiveRequest.response_sec]).
 */
fun AuditRequest(
    liveId: String,
    result: AuditResult,
    files: List<UrlMessage> = emptyList(),
    scene: AuditScene = AuditScene.AUDIT_SCENE_NONE,
    auditId: Long = 0L,
    audit: Long = 0L,
    audited: Long = 0L,
    auditReason: List<Anchor> = emptyList()
): AuditLiveRequest = AuditLiveRequest(
    live_id = liveId,
    audit_result = result,
    files = files,
    scene = scene,
    audit_id = auditId,
    show_audit_pop_at = audit,
    response_sec = audited,
    reasons = auditReason
)
