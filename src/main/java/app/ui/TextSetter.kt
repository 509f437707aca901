/*
 * Wraps a TextView as a one-argument function that replaces the view's text with the
 * SpannableStringBuilder it is given.
 */
package app.ui

import android.text.SpannableStringBuilder
import android.widget.TextView
import kotlin.jvm.internal.Lambda

class TextSetter(val textView: TextView) : Lambda<Unit>(1), (SpannableStringBuilder) -> Unit {
    override fun invoke(p1: SpannableStringBuilder) {
        textView.text = p1
    }
}
