package app.dismiss

import chat.beltevik.videocall.lib_commons.model.ContentAttach

/** What the admin does in the audit dialog; LiveAuditViewModel.onAction handles each. */
sealed interface AuditAction {
    /** Picks or unpicks a reason. */
    data class SelectReason(val reason: AuditReason) : AuditAction

    /** Picks a finer reason; at most one is picked under its reason. */
    data class SelectSubReason(val subReason: AuditReason) : AuditAction

    /** Lets the live pass the audit. */
    data object Pass : AuditAction

    /** Rejects the live with the picked reasons and the evidence. */
    data object Submit : AuditAction

    data class RemoveMedia(val item: MediaItem.Image) : AuditAction

    /** An uploaded picture to add as evidence. */
    data class AddMedia(val content: ContentAttach) : AuditAction
}
