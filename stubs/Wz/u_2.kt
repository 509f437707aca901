package Wz

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Stand-in: Compose's PointerInputChange under the shrunk build's short name: b5 is its position.
 * Hands on to the served class.
 */
class u_2(val change: PointerInputChange) {
    val b5: Offset
        get() = change.position
}
