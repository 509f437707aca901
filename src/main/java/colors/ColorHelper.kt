package colors

import androidx.core.graphics.ColorUtils

/** Colour helpers of the room lists. */
object ColorHelper {

    /** [color] with its alpha replaced by [alpha] (0 to 255), through AndroidX's ColorUtils. */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
