package extensions

import android.content.res.Resources
import android.view.View

/** Shown when [visible], else gone. */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** [view] under the static name Java callers use (ViewExtensionsKt.setVisible): the same as [visible]. */
fun setVisible(view: View, visible: Boolean) = view.visible(visible)

/** Shown when [condition] holds, else gone. */
fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/** [dp] in pixels at the system density, rounded to nearest. */
fun dpToPx(dp: Int): Int = dp.dpToPxFloat().toInt()

/** This many dp in pixels at the system density, plus 0.5 so a later toInt rounds to nearest. */
fun Int.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density + 0.5f

/** This many dp in pixels at the system density, plus 0.5 like [dpToPxFloat]. */
fun Float.dpFloatToPx(): Float = this * Resources.getSystem().displayMetrics.density + 0.5f
