package chat.beltevik.videocall.pusher.cmm_interface

import io.agora.rtc2.Constants
import io.agora.rtc2.video.VideoCanvas

/**
 * The engine calls that ILiveStreaming and ILivePusher share: callbacks, channel, mic, mute,
 * render, preview, effect and mixing. Int results are the engine's codes (0 success, below 0
 * error, -1 when no engine is held).
 */
interface IBaseRtc {

    fun addCallBack(callback: ILiveCallback?)

    fun removeCallBack(callback: ILiveCallback?)

    /**
     * isLink: join as a link (co-host) rather than as plain audience.
     */
    fun joinChannel(isLink: Boolean): Int

    fun leaveChannel(): Int

    /**
     * Switches to broadcaster and opens the microphone.
     */
    fun takeMic(): Int

    /**
     * Closes the microphone and drops back to audience.
     */
    fun leaveMic(): Int

    fun enableLocalVideo(enabled: Boolean): Int

    fun muteLocalAudioStream(mute: Boolean): Int

    fun muteLocalVideoStream(mute: Boolean): Int

    fun muteRemoteAudioStream(uid: Int, mute: Boolean): Int

    fun muteRemoteVideoStream(uid: Int, mute: Boolean): Int

    fun muteAllRemoteAudioStreams(mute: Boolean): Int

    fun muteAllRemoteVideoStreams(mute: Boolean): Int

    fun setupLocalVideo(canvas: VideoCanvas?): Int

    fun setupRemoteVideo(canvas: VideoCanvas?): Int

    /**
     * A null type starts the engine's default preview.
     */
    fun startPreview(type: Constants.VideoSourceType?): Int

    fun setEnableSpeakerphone(enabled: Boolean): Int

    fun setAudioProfile(profile: Int, scenario: Int): Int

    /**
     * value is written into the engine's audio parameter JSON as it is.
     */
    fun setMediaVolumeInHeadSet(value: String?): Int

    /**
     * 0 resumed, 1 paused.
     */
    fun onLifecycleChanged(state: Int)

    fun stopAllEffects(): Int

    fun startAudioMixing(url: String?, loopback: Boolean, replace: Boolean, loopCount: Int, startPos: Int): Int

    fun pauseAudioMixing(): Int

    fun resumeAudioMixing(): Int

    fun adjustAudioMixingVolume(volume: Int): Int
}
