package chat.beltevik.videocall.lib_commons.model.audit

import app.audit2.AuditScene

/** Why a live room is sent to the admin audit; matches the server's audit scenes by name. */
enum class AdminLiveAuditScene {
    SYSTEM_PUSH_AUDIT_SCENE_UNKNOWN,
    SYSTEM_PUSH_AUDIT_SCENE_MACHINE_AUDIT;

    companion object {
        /** The scene of the same name as the server's [scene]; unknown for any other. */
        fun fromNetScene(scene: AuditScene?): AdminLiveAuditScene =
            entries.firstOrNull { it.name == scene?.name } ?: SYSTEM_PUSH_AUDIT_SCENE_UNKNOWN
    }
}
