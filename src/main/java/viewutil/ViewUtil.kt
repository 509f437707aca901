package viewutil

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.math.BigDecimal
import java.math.RoundingMode

/** Shown when [visible], else gone. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** This many dp in pixels at the system density, rounded to nearest. */
fun Int.dpToPx(): Int = dpToPxFloat().toInt()

/** This many dp in pixels at the system density, plus 0.5 so a later toInt rounds to nearest. */
fun Int.dpToPxFloat(): Float = this * Resources.getSystem().displayMetrics.density + 0.5f

/** At most two decimals, rounded half up, without trailing zeros: 1.50 gives "1.5", 100.0 gives "100". */
fun Double.formatDecimal(): String =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** Inflates [layoutRes] with this group's context, under [root] (attached when [attachToRoot]). */
fun ViewGroup.inflate(layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutRes, root, attachToRoot)
