package ak2

import androidx.compose.ui.layout.LayoutCoordinates

/** A node's layout coordinates (its bounds are measured from them), under the short name the scroll-candidate walk takes them by. */
typealias A9_2 = LayoutCoordinates
