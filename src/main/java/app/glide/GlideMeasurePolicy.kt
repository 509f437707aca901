/*
 * Measures a childless layout to the smallest size its constraints allow and places nothing, so
 * the drawn size comes entirely from the modifier chain.
 */
package app.glide

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object GlideMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        return layout(constraints.minWidth, constraints.minHeight, emptyMap(), PlacementBlock)
    }
}
