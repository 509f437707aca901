/*
 * Wraps one Agora RtcEngine for room use. rtcInit can register a first listener and returns the
 * engine or null, and more listeners are added or removed later. Rooms are entered, switched,
 * configured, left and reset through the rtc calls.
 */
package chat.beltevik.videocall.pusher.cmm_interface

import android.widget.FrameLayout

import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo

import app.live.rtc.RtcEventListener

import io.agora.rtc2.RtcEngine

interface IRtc {

    fun getRtcEngine() : RtcEngine?

    fun rtcInit(callback: RtcEventListener? = null): RtcEngine?

    fun rtcAddCallback(callback: RtcEventListener)

    fun rtcRemoveCallback(callback: RtcEventListener)

    fun rtcHandleMsg(event : Int)

    fun rtcLeaveRoom()

    fun rtcEnterRoom(channelKey: String, renderLayer: FrameLayout?)

    fun rtcSwitchRoom(channelKey: String, info: LiveChannelInfo?)

    /**
     * fromHost must be passed, and info may be left null.
     */
    fun rtcConfig(info: LiveChannelInfo? = null, fromHost: Boolean)

    fun rtcReset()

    /**
     * Returns an Int status for muting both streams in the given room.
     */
    fun muteAudioAndVideo(roomID: Int, isMute: Boolean): Int

    fun setBeautyEffectOptions(enable: Boolean)

}
