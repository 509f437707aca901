package a4I

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** Layout bounds: a7 is the bounds of the coordinates in the root (Compose's boundsInRoot). */
object lO_2 {
    @JvmStatic
    fun a7(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()
}
