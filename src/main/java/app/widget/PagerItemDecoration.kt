package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.diagnostics.dpToPx

/**
 * A gap between the items of a horizontal list: every item after the first is set off from the
 * one before it by [spacing] pixels, none until a spacing is applied.
 */
class PagerItemDecoration : RecyclerView.ItemDecoration() {
    var spacing = 0

    /** The PK rank lists' gap. Guessed: the tree shows no value; 4dp. */
    fun applyDefaultSpacing() {
        spacing = dpToPx(4)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.left = spacing
        }
    }
}
