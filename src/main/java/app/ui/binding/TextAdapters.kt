package app.ui.binding

import android.widget.TextView

/** Data-binding adapter that sets a text view's text. */
object TextAdapters {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
