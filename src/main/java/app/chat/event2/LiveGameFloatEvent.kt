/*
 * Wraps a GameRewardCmd as an event whose toString embeds the command's own text.
 */
package app.chat.event2

import app.live.notify.GameRewardCmd
import app.text.AppUtils

data class LiveGameFloatEvent(
    val event: GameRewardCmd
) {
    override fun toString(): String {
        return AppUtils.decode("Liv\$eGa%meF&loa'tEv(ent)(cm*d=") + event + ")"
    }
}
