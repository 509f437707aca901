package aoM

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/**
 * A vertically scrollable node found by the scroll-candidate walk: the node, how deep it is below
 * the walk's start, its viewport bounds in the root and its layout coordinates.
 */
class kt(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBounds: IntRect,
    val coordinates: LayoutCoordinates
)

/** What the scroll-candidate walk tells of each candidate it finds. */
typealias fA = (kt) -> Unit
