package app.chat.floatwindow

import app.liveroom3.LiveRoomController
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import io.agora.rtc2.IRtcEngineEventHandler

/**
 * lambda: the floating live room heard [speakers] talking without a seat in its mic list; once the
 * fresh mic list comes, the remote audio of each one still holding no taken seat is muted.
 */
class SpeakerKickChecker(private val speakers: List<IRtcEngineEventHandler.AudioVolumeInfo>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val micList = p1 as List<QuataTixUserInfo>?
        for (speaker in speakers) {
            val seated = micList?.any { it.isTaken() && it.uidInt == speaker.uid } ?: false
            if (!seated) {
                LiveRoomController.muteRemoteAudio(speaker.uid, true)
            }
        }
    }
}
