package alignment

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Places content centred across its box and at a fixed distance from the box's top, the distance
 * given in dp and turned into pixels with [density] (so it is built again when the density
 * changes). The crush bonus dialog places its price box below the text so; the tree gives no
 * value for the distance, 196 dp (under the text that starts 141 dp down) is a guess.
 */
class DensityAwareAlignment(private val density: Density) : Alignment {

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val top = with(density) { TOP_OFFSET.roundToPx() }
        return IntOffset((space.width - size.width) / 2, top)
    }

    private companion object {
        val TOP_OFFSET = 196.dp
    }
}
