package chat.room.ui

import android.view.View

/**
 * The room settings panel's close icon: closes the panel as a save does (showSettingsChrome hides
 * the keyboard and the panel and shows the room's own close button again). [view] is the icon.
 */
class CloseRoomClickListener(val view: View, private val fragment: RoomSettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.showSettingsChrome()
    }
}
