/*
 * Gives the panel's room mode type, or MODE_NONE's value when roomParams is null.
 */
package live.room.ui

import chat.beltevik.videocall.lib_commons.model.live.RoomModeType

class RoomModeProvider(val roomSource: MusicPanel) : () -> Int {
    override fun invoke(): Int {
        return roomSource.roomParams?.modeType ?: RoomModeType.MODE_NONE.value
    }
}
