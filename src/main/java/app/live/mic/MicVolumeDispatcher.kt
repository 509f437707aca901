package app.live.mic

import chat.beltevik.videocall.live.data.QuataTixUserInfo
import io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo

/** What the mic region hands on: taps on a seat by its state, and the speakers of a volume report. */
interface MicVolumeDispatcher {
    fun onLocked(info: QuataTixUserInfo)

    fun onTaken(info: QuataTixUserInfo)

    fun onEmpty(info: QuataTixUserInfo)

    /** Speakers that hold no seat of the given mic list. */
    fun handleUnknownVolumeUsers(volumes: Array<AudioVolumeInfo>?, micList: List<QuataTixUserInfo>?)
}
