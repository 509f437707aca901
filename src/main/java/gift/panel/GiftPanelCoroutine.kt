package gift.panel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Sets the panel content and keeps the panel visibility in sync with the visibility flow.
 */
suspend fun CoroutineScope.GiftPanelCoroutine(panel: RoomViewModel) {
    // A null compose view skips setting content, but visibility is still collected.
    panel.composeView?.let { composeView ->
        composeView.setContent {
            GiftPanelContent(panel)
        }
    }
    panel.visibilityFlow.collectLatest { visible ->
        PanelVisibilityCollector(panel = panel, visible = visible)
    }
}
