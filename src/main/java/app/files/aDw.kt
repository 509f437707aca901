package app.files

import androidx.compose.ui.semantics.SemanticsNode

/** Semantics node checks of the scroll-candidate walk: bs is true for a node that is not placed (hidden with its subtree). */
object aDw {
    @JvmStatic
    fun bs(node: SemanticsNode): Boolean = !node.layoutInfo.isPlaced
}
