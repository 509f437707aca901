package app.dismiss

/**
 * A violation reason the admin can pick in the audit dialog: its id (sent with a rejection), its
 * label, whether it is picked, and the finer reasons under it.
 */
data class AuditReason(
    val id: String,
    val name: String,
    val selected: Boolean = false,
    val subReasons: List<AuditReason> = emptyList()
)
