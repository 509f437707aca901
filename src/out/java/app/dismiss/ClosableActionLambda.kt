/*
 * Callback that sends the handler a SelectItemAction toggling the captured item's selection, with
 * no parent.
 */
package app.dismiss

internal class ClosableActionLambda(
    private val item: AuditItem,
    private val onAction: (AuditAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(
            AuditAction.SelectItemAction(
                item,
                null,
                !item.selected,
                false
            )
        )
    }
}
