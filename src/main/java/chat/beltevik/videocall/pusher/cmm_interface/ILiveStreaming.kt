/*
 * Declares what a live-streaming session must provide on top of IBaseRtc: it is set up from a
 * LiveChannelInfo that updateLiveInfo can replace later. It renders remote video into ViewGroups,
 * changes the client role through Agora ClientRoleOptions, turns local audio and video on or off,
 * plays effects and is ended with release.
 */
package chat.beltevik.videocall.pusher.cmm_interface

import android.view.View
import android.view.ViewGroup

import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo

import io.agora.rtc2.ClientRoleOptions

/**
 * 推流接口
 */
interface ILiveStreaming : IBaseRtc {

    /**
     * channelInfo may be null.
     */
    fun init(channelInfo: LiveChannelInfo?) : Int

    fun createRendererView(): View

    fun setRemoteVideoRender(uid: Int, container: ViewGroup, enableEar: Boolean) : Int

    fun setDefaultAudioRouteToSpeakerphone(enableEar: Boolean) : Int

    /**
     * cleanUi defaults to true.
     */
    fun release(cleanUi: Boolean = true)

    /**
     * 获取当前直播间
     */
    fun getCallId() : String

    /**
     * send change role
     */
    fun setClientRole(role: Int) : Int

    /**
     * roleOptions may be null.
     */
    fun setClientRole(role: Int, roleOptions: ClientRoleOptions?) : Int

    /**
     * set video
     */
    fun setVideoEnable(enable: Boolean) : Int

    /**
     * 移除渲染页面
     */
    fun removeRenderView()

    /**
     * 更新角色option
     */
    fun updateRoleOption(block: (ClientRoleOptions) -> Unit)

    fun updateLiveInfo(liveInfo: LiveChannelInfo?)

    fun enableVideo(enable: Boolean) : Int

    fun enableLocalAudio(enable: Boolean): Int

    /**
     * Takes the video flag and both enable states in one call.
     */
    fun configByLinkMode(isVideo: Boolean, audioEnable: Boolean, videoEnable: Boolean): Int

    fun playEffect(soundId: Int, filePath: String?, loopback: Int, pitch: Double, pan: Double, gain: Double, publish: Boolean, startPos: Int): Int

    fun stopEffect(soundId: Int): Int

    fun stopPreview(): Int

    fun adjustAudioMixingPublishVolume(volume: Int): Int

    fun getAudioMixingCurrentPosition(): Int

    fun switchCamera(): Int
}
