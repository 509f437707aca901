package app.dismiss

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Emits one weighted StatusLabel per item of the state.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun AuditItemListContent(
    state: AuditUiState,
    onAction: (AuditAction) -> Unit
): @Composable FlowRowScope.() -> Unit = {
    for (item in state.items) {
        // A new ClosableActionLambda is built only when onAction or item changes. Otherwise the
        // earlier instance goes to StatusLabel.
        val onClick = remember(onAction, item) { ClosableActionLambda(item, onAction) }
        StatusLabel(onClick, Modifier.weight(1f, true), item)
    }
}
