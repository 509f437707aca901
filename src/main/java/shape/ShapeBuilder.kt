package shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Builds a shape drawable (a GradientDrawable) from its shape, its corners' radius and its solid
 * colour, as the weekly star reward dialog draws its card background.
 */
class ShapeBuilder(private val shape: Shape) {

    enum class Shape(val gradientShape: Int) {
        RECTANGLE(GradientDrawable.RECTANGLE),
        OVAL(GradientDrawable.OVAL),
    }

    /** The corners: one radius in pixels for all four. */
    class Corners {
        var radius: Float = 0f
    }

    /** The fill colour (an ARGB int). */
    class Solid {
        var color: Int = 0
    }

    var corners: Corners? = null
    var solid: Solid? = null

    fun build(): Drawable = GradientDrawable().apply {
        shape = this@ShapeBuilder.shape.gradientShape
        corners?.let { cornerRadius = it.radius }
        solid?.let { setColor(it.color) }
    }
}
