package tabstyle

import android.graphics.Typeface
import android.widget.TextView
import app.util3.ResourceUtils

/**
 * Styles a tab's title for its state: the colour [colorRes] and [textSize] (sp), bold while the tab
 * is [selected].
 */
fun TextView.updateTabTextStyle(selected: Boolean, colorRes: Int, textSize: Float) {
    setTextColor(ResourceUtils.getColorById(colorRes))
    this.textSize = textSize
    typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}
