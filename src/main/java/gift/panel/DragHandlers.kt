package gift.panel

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/** Moves the [DraggableBox] by each drag delta, kept inside the scope's constraints. */
class DragDeltaHandler(
    private val scope: BoxWithConstraintsScope,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val size: MutableState<IntSize>,
) : (Offset) -> Unit {
    override fun invoke(delta: Offset) {
        val maxX = (scope.constraints.maxWidth - size.value.width).coerceAtLeast(0).toFloat()
        val maxY = (scope.constraints.maxHeight - size.value.height).coerceAtLeast(0).toFloat()
        offsetX.floatValue = (offsetX.floatValue + delta.x).coerceIn(0f, maxX)
        offsetY.floatValue = (offsetY.floatValue + delta.y).coerceIn(0f, maxY)
    }
}

/** The [DraggableBox]'s offset, read at layout time. */
class DragOffsetProvider(
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset =
        IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt())
}

/**
 * Keeps the [DraggableBox]'s measured size; on its first measurement it places the box at
 * [placement] from the scope's bottom-end corner.
 */
class PlacementHandler(
    private val density: Density,
    private val scope: BoxWithConstraintsScope,
    private val placement: RoomViewModel.PanelPlacement,
    private val size: MutableState<IntSize>,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
) : (IntSize) -> Unit {
    override fun invoke(measured: IntSize) {
        val first = size.value == IntSize(0, 0)
        size.value = measured
        if (first) {
            with(density) {
                offsetX.floatValue = (scope.constraints.maxWidth - measured.width - placement.end.toPx()).coerceAtLeast(0f)
                offsetY.floatValue = (scope.constraints.maxHeight - measured.height - placement.bottom.toPx()).coerceAtLeast(0f)
            }
        }
    }
}
