package app.liveroom2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.misc.dpToPx
import kotlin.jvm.internal.Lambda

/**
 * Sets the view's top margin to 10dp plus the given offset.
 */
internal class TopMarginSetter(private val localView: View) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(newPos: Int) {
        // Throws ClassCastException unless the view sits directly in a ConstraintLayout.
        val lp = localView.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = 10.dpToPx() + newPos
        // Reassigning the params makes the view lay out again with the new margin.
        localView.layoutParams = lp
    }
}
