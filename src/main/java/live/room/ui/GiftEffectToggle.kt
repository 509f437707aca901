/*
 * Sets the gift-effect entry of the tool menu from the panel's state.
 */
package live.room.ui

import chat.beltevik.videocall.R
import app.live.model2.MenuEntry
import app.analytics4.OptionKeys

/** Sets the gift-effect menu icon and its new badge. */
internal class GiftEffectToggle(private val holder: LiveRoomToolPanel) : Function1<MenuEntry, Unit> {
    override fun invoke(item: MenuEntry) {
        item.setResId(if (holder.giftEffectOpen) R.mipmap.ic_sl_gift_effect_open else R.mipmap.ic_sl_gift_effect_close)
        val switchOn = OptionKeys.slideEffect.isEnabled()
        // The badge shows only while the slideEffect option is off; turning the option on clears
        // the badge.
        item.setNew(!switchOn)
    }
}
