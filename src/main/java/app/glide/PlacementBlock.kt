package app.glide

import androidx.compose.ui.layout.Placeable

/**
 * Shared no-op placement block for GlideMeasurePolicy.
 */
internal object PlacementBlock : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // The layout has no children to place.
    }
}
