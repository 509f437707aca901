/*
 * Callback that takes a top offset and moves the info edit view and the avatar down by it plus
 * fixed extras.
 */
package app.profile3

import androidx.constraintlayout.widget.ConstraintLayout
import app.diagnostics.dpToPx

class TopMarginAdjuster(val fragment: MeFragment) : (Int) -> Unit {
    override fun invoke(top: Int) {
        // Params are cast to ConstraintLayout.LayoutParams and set back so the change applies; for
        // example, top 100 gives 100 plus 15dp in pixels here.
        fragment.infoEditHolder.value?.apply {
            val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                .also { it.topMargin = top + 15.dpToPx() }
            setLayoutParams(layoutParams)
        }
        fragment.avatarHolder.value?.apply {
            val layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                .also { it.topMargin = top + 50.dpToPx() }
            setLayoutParams(layoutParams)
        }
    }
}
