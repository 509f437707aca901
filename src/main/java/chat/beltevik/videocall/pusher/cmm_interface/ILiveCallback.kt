/*
 * Gives the callbacks that the streaming layer uses to report push results and Agora RTC engine
 * events, such as stats, volume, connection, publish state, mixing, relay, mute and face position.
 * Only onFailed and onSuccess are abstract. Every other method has an empty body, so an
 * implementer overrides only the events it cares about.
 */
package chat.beltevik.videocall.pusher.cmm_interface

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler

/**
 * 推流回调
 */
interface ILiveCallback {

    fun localCameraPreview(isPlay: Boolean) {}

    /**
     * The code is limited to LiveErrorCode values and is 5000 when the caller leaves it out.
     */
    fun onFailed(@LiveErrorCode code: Int = 5000, message: String = "")

    fun onFailOperation(operation: String, code: Int) {}


    /**
     * value and message are optional extras that default to 0 and empty.
     */
    fun onSuccess(code: Int, value: Int = 0, message: String = "")

    /**
     * 操作事务生命周期
     */
    fun onOperation(operation: String, code: Int) {}

    /**
     * 上报信息
     */
    fun onRtcStats(duration : Double, avgCpuRatio : Double, avgMemKbt : Double) {}

    /**
     * 上报音视频状态信息
     */
    fun onRtcAudioVideoStats(channelID: String = "", txAudioKBitrate: Int = 0, rxAudioKBitrate: Int = 0, txVideoKBitrate: Int = 0, rxVideoKBitrate: Int = 0) {}

    /**
     * 有话筒在说话
     */
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {}

    /**
     * 网络状态
     */
    fun onConnectionStateChanged(status: Int, reason: Int) {}

    fun onLocalAudioPublishStateChanged(old: Int, new: Int) {}
    fun onAudioPublishStateChanged(channel: String?, old: Int, new: Int, elapseSinceLastState: Int) {}
    /**
     * source can be null, and old and new are the previous and current publish states.
     */
    fun onVideoPublishStateChanged(source: Constants.VideoSourceType?, channel: String?, old: Int, new: Int, elapseSinceLastState: Int) {}

    fun onLocalVideoStateChanged(status: Int, error: Int) {}

    /**
     * position is a Long here, while ILiveStreaming reports the mixing position as an Int.
     */
    fun onAudioMixingPositionChanged(position: Long) {}
    fun onAudioMixingStateChanged(state: Int, reason: Int) {}

    /**
     * 视频流转发
     */
    fun onChannelMediaRelayStateChanged(state: Int, code: Int) {}

    /**
     * uid is the Agora integer user id, not a String id.
     */
    fun onUserMuteAudio(uid: Int, muted: Boolean) {}
    fun onUserMuteVideo(uid: Int, muted: Boolean) {}

    /**
     * The width and height are given together with whether a face was detected.
     */
    fun onFacePositionChanged(imageWidth : Int, imageHeight:Int, detected: Boolean) {}
}
