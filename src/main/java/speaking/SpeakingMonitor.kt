package speaking

import chat.beltevik.videocall.live.data.QuataTixUserInfo
import io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo

/** What the video party's mic views hand on: taps on a seat by its state, and each volume report. */
interface SpeakingMonitor {
    fun onTaken(info: QuataTixUserInfo)

    fun onEmpty(info: QuataTixUserInfo)

    fun onLock(info: QuataTixUserInfo)

    fun onAudioVolume(volumes: Array<AudioVolumeInfo>?, micList: List<QuataTixUserInfo>)
}
