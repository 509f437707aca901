package anchor.reward

import app.ui.binding.AbstractDialogBinding
import android.widget.TextView
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView

/** The header's send button (the title text is the send button), under the name SendGiftDialog reads it by. */
val AbstractDialogBinding.tvTitle: TextView
    get() = tvLabel

/**
 * The lambda form SendGiftDialog sets on the gift view: [onEnd] runs when the animation ends.
 * GUESS: an error ends playback too (the dialog's content is hidden while it plays), so it runs
 * then as well.
 */
fun AnimEffectView.setListener(onEnd: () -> Unit) {
    setListener(object : AnimEffectView.AnimListener {
        override fun onError() = onEnd()
        override fun onComplete() = onEnd()
    })
}
