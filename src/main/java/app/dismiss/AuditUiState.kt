package app.dismiss

/** What the audit dialog shows: the reasons, the evidence slots, and whether a rejection may be sent. */
data class AuditUiState(
    val reasons: List<AuditReason>,
    val mediaItems: List<MediaItem>,
    val canSubmit: Boolean
)
