/*
 * Click callback that sends a SelectItemAction for subItem under mainItem, asking for the opposite
 * of its current flag, so true becomes false.
 */
package app.dismiss

internal class SelectItemHandler(
    private val onAction: (AuditAction) -> Unit,
    private val mainItem: AuditItem,
    private val subItem: AuditItem
) : () -> Unit {
    override fun invoke() {
        val action = AuditAction.SelectItemAction(
            mainItem = mainItem,
            subItem = subItem,
            selected = !subItem.selected,
            isSubItem = true
        )

        onAction(action)
    }
}
