/*
 * Sets the translate entry of the tool menu from the panel's state.
 */
package live.room.ui

import chat.beltevik.videocall.R
import app.live.model2.MenuEntry
import app.analytics4.OptionKeys

/** Sets the translate menu icon and its new badge. */
internal class CallTranslateToggle(private val holder: LiveRoomToolPanel) : Function1<MenuEntry, Unit> {
    override fun invoke(item: MenuEntry) {
        item.setResId(if (holder.translateOpen) R.mipmap.icon_call_translate_open else R.mipmap.icon_call_translate_close)
        val switchOn = OptionKeys.translateTools.isEnabled()
        // The new badge shows only while the translateTools option is disabled; enabling it clears
        // the badge.
        item.setNew(!switchOn)
    }
}
