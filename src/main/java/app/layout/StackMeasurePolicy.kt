/*
 * Measures every child against the parent's constraints, sizes the layout to the widest and
 * tallest child, then places each child at the origin so they overlap.
 */
package app.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal object StackMeasurePolicy : MeasurePolicy {


    /**
     * 计算子组件的最大宽度和高度，即整个布局的尺寸
     * 遍历所有的子组件，计算每个子组件的宽度和高度
     * 将最大宽度和最大高度作为布局的尺寸
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = ArrayList<Placeable>(measurables.size)
        var layoutWidth = 0
        var layoutHeight = 0

        // Children receive the unchanged incoming constraints, so none is squeezed by its
        // siblings.
        measurables.forEachIndexed { _, measurable ->
            val placeable = measurable.measure(constraints)
            // Width and height are tracked separately: children of 100x40 and 60x80 yield 100x80;
            // with no children it stays 0x0.
            layoutWidth = maxOf(layoutWidth, placeable.width)
            layoutHeight = maxOf(layoutHeight, placeable.height)
            placeables.add(placeable)
        }

        // 所有子组件都堆叠在同一个位置
        return layout(layoutWidth, layoutHeight, emptyMap()) {
            for (i in placeables.indices) {
                val placeable = placeables[i]
                placeable.place(0, 0)
            }
        }
    }
}
