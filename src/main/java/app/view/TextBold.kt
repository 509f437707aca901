package app.view

import android.graphics.Typeface
import android.widget.TextView

/**
 * Sets ([bold] true) or clears the bold style of this view's typeface, keeping its family; a null
 * view (a tab without the text view) is left alone.
 */
fun TextView?.setTextBold(bold: Boolean) {
    val view = this ?: return
    view.setTypeface(Typeface.create(view.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
}
