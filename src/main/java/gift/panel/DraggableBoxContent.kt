/*
 * Lets the user drag the wrapped content in two dimensions inside a constraints scope. Two float
 * states hold the offset: the delta handler changes them as the drag goes on, and the offset
 * provider reads them back when the Box is laid out. A placement handler is called on every size
 * change, and it holds the measured size state, the density, the scope, the placement and the same
 * offset states.
 */
package gift.panel

import androidx.compose.foundation.gestures.draggable2D
import androidx.compose.foundation.gestures.rememberDraggable2DState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

/**
 * Box that is moved by 2D dragging; its offset and measured size are kept in state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoxWithConstraintsScope.DraggableBox(
    placement: RoomViewModel.PanelPlacement,
    content: @Composable () -> Unit
) {
    // These states are remembered once, so the offset starts at zero and keeps its value across
    // recompositions, and every handler below shares these same objects.
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    val size = remember { mutableStateOf(IntSize(0, 0)) }
    val density = LocalDensity.current
    // The handler is keyed on the constraints scope, so a new scope builds a new handler that
    // holds it.
    val onDelta = remember(this) { DragDeltaHandler(this, offsetX, offsetY, size) }
    val dragState = rememberDraggable2DState(onDelta)
    val offsetProvider = remember { DragOffsetProvider(offsetX, offsetY) }
    // Offset comes before draggable2D, so the drag area moves along with the shifted box.
    val modifier = Modifier.offset(offsetProvider).draggable2D(dragState).wrapContentSize()
    // The handler is rebuilt when the density, the scope or the placement changes.
    val placementHandler = remember(density, this, placement) {
        PlacementHandler(density, this, placement, size, offsetX, offsetY)
    }
    Box(modifier.onSizeChanged(placementHandler)) {
        content()
    }
}
