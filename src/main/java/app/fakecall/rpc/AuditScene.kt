package app.fakecall.rpc

/**
 * The audit scene a follow entry's user is shown under; the follow list loader hands its audit info
 * to the local user model. GUESS: the tree shows no fields of it; the audit info is kept as text.
 */
class AuditScene(val auditInfo: String? = null)
