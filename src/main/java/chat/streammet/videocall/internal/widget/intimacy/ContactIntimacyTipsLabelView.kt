package chat.streammet.videocall.internal.widget.intimacy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import chat.streammet.videocall.R

/**
 * The chat list row's label about the intimacy with a contact: hidden while it is normal, a
 * warning when it is about to expire, a notice when it has dropped.
 */
class ContactIntimacyTipsLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class State {
        HIDE,
        ALMOST_EXPIRED,
        REDUCED
    }

    /** Shows the label for [state], or hides it. */
    fun setState(state: State) {
        when (state) {
            State.HIDE -> visibility = GONE
            State.ALMOST_EXPIRED -> {
                setText(R.string.intimacy_tips_almost_expired)
                visibility = VISIBLE
            }
            State.REDUCED -> {
                setText(R.string.intimacy_tips_reduced)
                visibility = VISIBLE
            }
        }
    }
}
