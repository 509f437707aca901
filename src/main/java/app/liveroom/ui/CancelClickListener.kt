package app.liveroom.ui

import app.diagnostics.setVisible

/**
 * lambda: a tap on a locked emoji page's level tip (which hands the tip text on) closes the emoji
 * panel, as picking an emoji does (CallbackDispatcher hides panelLayout the same way).
 */
class CancelClickListener(private val fragment: BigEmojiFragment) : (String) -> Unit {
    override fun invoke(tip: String) {
        fragment.panelLayout?.setVisible(false)
    }
}
