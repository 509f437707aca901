package app.dismiss

import app.audit2.AuditLiveRequest
import app.audit2.AuditScene
import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditScene
import norvavia.NorvaVia

/** The audit repository's calls on the lazily resolved holder ([norvavia.SessionHolder.instance]). */
internal suspend fun Lazy<NorvaVia>.getAuditReasons() = value.getAuditReasons()

internal suspend fun Lazy<NorvaVia>.submitAudit(request: AuditLiveRequest) = value.submitAudit(request)

/** The server's audit scene for this pushed scene (the inverse of [AdminLiveAuditScene.Companion.fromNetScene]). */
internal fun AdminLiveAuditScene.toNetScene(): AuditScene = when (this) {
    AdminLiveAuditScene.SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT -> AuditScene.AUDIT_SCENE_MACHINE_AUDIT
    AdminLiveAuditScene.SYSTEM_PUSH_AUDIT_SCENE_UNKNOWN -> AuditScene.AUDIT_SCENE_NONE
}
