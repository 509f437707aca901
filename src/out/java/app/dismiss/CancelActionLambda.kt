/*
 * Zero-argument callback that sends a fixed CancelAction to the supplied handler.
 */
package app.dismiss

internal class CancelActionLambda(
    private val onAction: (AuditAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(AuditAction.CancelAction)
    }
}
