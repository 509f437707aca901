package report

/**
 * Whether event reporting is on, as the VIP entry's click listeners read it before they log their
 * event. GUESS: no setting in the tree holds it, so it stays at the type's default (false) until
 * a caller sets it.
 */
object ReportFlags {
    @JvmField
    var enabled: Boolean = false
}
