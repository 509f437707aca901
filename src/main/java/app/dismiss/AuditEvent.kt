package app.dismiss

/** What the audit view model tells its dialog. */
sealed interface AuditEvent {
    /** The audit is done (or its reasons could not be loaded): the dialog closes. */
    data object Dismiss : AuditEvent
}
