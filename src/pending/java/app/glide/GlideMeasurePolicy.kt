package app.glide

import layout.Measurable
import layout.MeasurePolicy
import layout.MeasureResult
import layout.MeasureScope
import unit.Constraints

internal object GlideMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Sizes to the constraints alone; measurables are never measured.
        return layout(constraints.layoutWidth, constraints.layoutHeight, emptyMap(), PlacementBlock)
    }
}
