/*
 * Wraps a GiftShowerCmd as an event whose toString embeds the command's own text.
 */
package app.chat.event2

import app.live.notify.GiftShowerCmd
import app.text.AppUtils

data class GameWinShareGiftEvent(
    val event: GiftShowerCmd
) {
    override fun toString(): String {
        return AppUtils.decode("Gam\$eWi%nSh&are'Gif(tEv)ent*(cm+d=") + event + ")"
    }
}
