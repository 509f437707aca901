/*
 * Applies a freshly loaded room's mic list. It stores the list on the room view model's current
 * room info, then logs and posts it as a MicUpdate with its update time. Finally it hands the list
 * to onMicListLoaded.
 */
package app.live.mic

import app.eventbus.EventBus
import app.util5.LambdaWrapper as RoomEvent
import app.live.model2.MicUpdate
import app.text.stripNoiseChars
import app.util3.AppLogger
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

class MicListUpdateHandler(
    private val controller: QuataTixController,
    private val onMicListLoaded: (List<QuataTixUserInfo>) -> Unit
) : (LiveRoomInfo?) -> Unit {
    override fun invoke(it: LiveRoomInfo?) {
        // A null room or null mic list ends the call with no update, event or callback.
        val micList = it?.micList ?: return
        val roomInfo = controller.roomViewModel.roomInfo.value
        roomInfo?.micList = micList
        val micUpdate = MicUpdate(it.micUpdateAt, micList)
        AppLogger.d(
            "Roo\$mMi%cRe&gio'nLo(gic)Con*tro+lle,r".stripNoiseChars(),
            "ref\$res%hMi&cSe'at (liv)eMi*cNi+mMs,g=".stripNoiseChars() + micUpdate
        )
        EventBus.postMessage(RoomEvent(77835, micUpdate))
        onMicListLoaded(micList)
    }
}
