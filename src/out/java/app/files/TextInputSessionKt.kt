package app.files

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.input.TextInputModifierNode
import app.nodes.NodeScope
import app.nodes.getHostNode
import app.nodes.getScope
import kotlinx.coroutines.CoroutineScope

/**
 * Static local whose default is null, so sessions then run directly in the node's own scope.
 */
val `textInputSessionLocal`: ProvidableCompositionLocal<ScopeRunner?> =
    staticCompositionLocalOf { null }

/**
 * Runs [action] in a text input session of this node, through the [ScopeRunner] provided by the
 * node's local values when there is one. The node must be attached.
 */
suspend fun `TextInputModifierNode`.`establishTextInputSession`(
    action: suspend CoroutineScope.() -> Nothing
): Nothing {
    // A node that is not attached makes this throw IllegalArgumentException.
    require(node.isAttached) {
        "establishTextInputSession called from an unattached node"
    }

    val nodeScope = `getScope`()
    val scopeRunner = getHostNode().localValues.get(`textInputSessionLocal`)

    `runTextInputSession`(nodeScope, scopeRunner, action)
}

suspend fun `runTextInputSession`(
    nodeScope: NodeScope,
    scopeRunner: ScopeRunner?,
    action: suspend CoroutineScope.() -> Nothing
): Nothing {
    // Both branches return Nothing, so this call ends only by throwing, for example on
    // cancellation.
    if (scopeRunner != null) {
        scopeRunner.`runScoped`(nodeScope, action)
    } else {
        nodeScope.`runBlock`(action)
    }
}
