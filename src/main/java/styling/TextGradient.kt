package styling

import android.widget.TextView
import app.misc.ViewUtils

/** The text painted with a horizontal gradient of the two colour resources (see ViewUtils.applyGradient). */
fun TextView.applyGradient(startColorRes: Int, endColorRes: Int) = ViewUtils.applyGradient(this, startColorRes, endColorRes)
