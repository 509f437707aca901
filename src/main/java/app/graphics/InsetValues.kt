package app.graphics

import androidx.core.graphics.Insets

/** The four inset sizes in pixels of one inset type (androidx's Insets as the inset code reads them). */
class InsetValues(insets: Insets) {
    @JvmField val left: Int = insets.left
    @JvmField val top: Int = insets.top
    @JvmField val right: Int = insets.right
    @JvmField val bottom: Int = insets.bottom
}
