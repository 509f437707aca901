package app.ui.adapters

import android.widget.TextView

/** Data-binding adapter that sets a text view's text. */
object BindingTextAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
