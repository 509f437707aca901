package app.chat.session3

import android.view.View
import app.chat.input.ChatInputPanel
import app.eventbus.EventBusHelper
import app.live.model.GameEvent
import app.misc.ViewUtils

/**
 * The chat screen's guide tip: a click opens the gift panel on its bag tab (GiftPanelFragment
 * selects it on code 32770, posted sticky as the video call's tip does) and hides the tip.
 */
class GuideTipClickListener(private val fragment: ChatMessageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.inputPanel as? ChatInputPanel)?.openGiftPanel(false)
        EventBusHelper.postSticky(GameEvent(32770, null))
        ViewUtils.makeGone(fragment.guideShowTipLayout)
    }
}
