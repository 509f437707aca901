package app.ui5

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

// The served ConstraintSet's members under the short names that UiTaskRunnable's chat-list case
// calls them by (the same forms PKScoreProgressView uses: gh(id).bs.Fr for a width).

/** The constraint of the view [id] (ConstraintSet.getConstraint). */
fun ConstraintSet.gh(id: Int): ConstraintSet.Constraint = getConstraint(id)

/** The constraint's layout part (Constraint.layout). */
val ConstraintSet.Constraint.bs: ConstraintSet.Layout
    get() = layout

/** The layout height (Layout.mHeight; a guess from the caller, which sets the chat list's height). */
var ConstraintSet.Layout.B8: Int
    get() = mHeight
    set(value) {
        mHeight = value
    }

/** Applies the set to [layout] (ConstraintSet.applyTo). */
fun ConstraintSet.n(layout: ConstraintLayout) = applyTo(layout)
