package app.room.panel

import chat.beltevik.videocall.R
import kotlin.jvm.internal.Lambda
import app.util3.ToastUtils

/**
 * Click action of a room type card: shows a hint unless the card is the selected one.
 */
class RoomModeChangeGuard(@JvmField val publicMode: Boolean) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Here publicMode carries the card's selected state. Clicking the selected card does
        // nothing, and any other card only shows the hint, so the mode never changes.
        if (!publicMode) {
            ToastUtils.show(R.string.str_forbid_change_room_mode)
        }
        return Unit
    }
}
