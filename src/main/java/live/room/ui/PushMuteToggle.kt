package live.room.ui

import chat.beltevik.videocall.R
import app.live.model2.MenuEntry

/** Sets the mute menu icon. */
internal class PushMuteToggle(private val holder: LiveRoomToolPanel) : Function1<MenuEntry, Unit> {
    override fun invoke(item: MenuEntry) {
        // Plain mute icon while the mic is off, the "on" variant while it is on.
        item.setResId(if (!holder.micEnabled) R.mipmap.ic_push_bottom_mute else R.mipmap.ic_push_bottom_mute_on)
    }
}
