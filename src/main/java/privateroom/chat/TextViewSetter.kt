/*
 * Wraps a TextView as a function that sets its text to each span passed in.
 */
package privateroom.chat

import android.text.SpannableStringBuilder
import android.widget.TextView

internal class TextViewSetter(val textView: TextView) : Function1<SpannableStringBuilder, Unit> {
    override operator fun invoke(span: SpannableStringBuilder) {
        textView.text = span
    }
}
