/*
 * Wraps a LuckyGiftCmd as an event whose toString embeds the command's own text.
 */
package app.chat.event2

import app.live.notify.LuckyGiftCmd
import app.text.AppUtils

/**
 * 幸运礼物
 */
data class LuckyGiftFloatEvent(
    val event: LuckyGiftCmd
) {
    override fun toString(): String {
        return AppUtils.decode("Luc\$kyG%ift&Flo'atE(ven)t(c*md=") + event + ")"
    }
}
