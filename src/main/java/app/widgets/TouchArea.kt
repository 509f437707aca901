package app.widgets

import android.view.View
import android.widget.ImageView
import app.anim.TouchAreaExpander
import app.core.dpToPx

/** Grows a small image button's touch area (TouchAreaExpander, posted so it runs after layout). */
object TouchArea {
    /**
     * Each side of [view]'s hit rect grows by [padding] pixels in its parent, and touches there go
     * to the view itself. The default padding, 10 dp, is a guess: the me page gives none.
     */
    fun expand(view: ImageView, padding: Int = 10.dpToPx()) {
        val parent = view.parent as? View ?: return
        parent.post(TouchAreaExpander(view, padding, parent, view))
    }
}
