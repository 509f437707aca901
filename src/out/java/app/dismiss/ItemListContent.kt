/*
 * Builds FlowRow content for one parent item, turning each child into a StatusLabel whose click
 * sends a SelectItemAction naming that child and the parent.
 */
package app.dismiss

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope

@OptIn(ExperimentalLayoutApi::class)
internal fun itemListContent(
    items: AuditItem,
    onAction: (AuditAction) -> Unit,
): @Composable FlowRowScope.() -> Unit = {
    for (item in items.children) {
        // Weight 1 with fill makes the labels in a row share its width equally, and an empty
        // children list renders nothing.
        StatusLabel(
            onClick = {
                onAction(
                    AuditAction.SelectItemAction(
                        item = item,
                        parent = items
                    )
                )
            },
            modifier = Modifier.weight(1f, true),
            item = item
        )
    }
}
