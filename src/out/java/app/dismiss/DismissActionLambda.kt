/*
 * Zero-argument callback that sends a fixed SubmitAction to the supplied handler.
 */
package app.dismiss

internal class DismissActionLambda(
    private val onAction: (AuditAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(AuditAction.SubmitAction)
    }
}
