package app.ui

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Called when a gift message's icon span has loaded: the text view takes its text again so the
 * span is laid out with the picture.
 */
class GiftIconSpanCallback(private val textView: TextView?) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        val view = textView ?: return
        view.text = view.text
    }
}
