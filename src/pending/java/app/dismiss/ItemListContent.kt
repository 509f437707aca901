package app.dismiss

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import layout.Builders2

/**
 * Emits one weighted StatusLabel per child; an item with no children emits nothing.
 */
internal fun itemListContent(
    items: AuditItem,
    onAction: (AuditAction) -> Unit,
): @Composable Builders2.() -> Unit = {
    for (item in items.children) {
        // Clicks report both the child and its parent item.
        StatusLabel(
            onClick = {
                onAction(
                    AuditAction.SelectItemAction(
                        item = item,
                        parent = items
                    )
                )
            },
            modifier = weight(Modifier, true),
            item = item
        )
    }
}
