/*
 * Kotlin function object that puts a given SpannableStringBuilder into its TextView's text
 * whenever invoked.
 */
package app.chatroom.message

import android.text.SpannableStringBuilder
import android.widget.TextView

class SpannedTextApplier(
    private val view: TextView
) : Function1<SpannableStringBuilder, Unit> {

    override fun invoke(builder: SpannableStringBuilder) {
        view.text = builder
    }
}
