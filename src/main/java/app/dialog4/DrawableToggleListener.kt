/*
 * Click listener that flips a shared boolean and shows the drawable for the new state at the start
 * of the text view.
 */
package app.dialog4

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class DrawableToggleListener(
    private val isToggled: Ref.BooleanRef,
    private val drawableTextView: TextView,
    private val drawableOn: Drawable,
    private val drawableOff: Drawable
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The flag is a shared reference, so any other holder of it sees the new value after each
        // click.
        isToggled.element = !isToggled.element
        // Toggle drawable
        val drawable = if (isToggled.element) drawableOn else drawableOff
        drawableTextView.setCompoundDrawables(drawable, null, null, null)
    }
}
