/*
 * Callback that opens the rule URL from the action editor state through the panel view.
 */
package gift.panel

import androidx.compose.runtime.State
import app.live.model2.ActionEditorState

class GiftSendAction(
    private val viewModel: GiftPanelView,
    private val stateRef: State<ActionEditorState>
) : () -> Unit {
    override fun invoke() {
        // The state is read when the callback is invoked, so the latest ruleUrl is used.
        viewModel.openPanelUrl(stateRef.value.ruleUrl)
    }
}
