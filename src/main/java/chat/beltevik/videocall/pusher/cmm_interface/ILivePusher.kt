/*
 * Declares what a live-push engine must provide on top of IBaseRtc: initialising from a container
 * or a LivePushConfig, joining a channel by token, rendering local and remote video into
 * ViewGroups, preview, sound effects, volume, the camera, face detection and relaying media
 * between channels. Most calls return an Int status.
 */
package chat.beltevik.videocall.pusher.cmm_interface

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 推流接口
 */
interface ILivePusher : IBaseRtc {

    /**
     * Defaults to true, so an implementation that does no face checking always reports a face.
     */
    fun hasFace(): Boolean = true

    fun init(context: Context, diffContainer: ViewGroup?): Int

    fun init(context: Context, pushData: LivePushConfig): Int

    fun updateConfig(config: LiveCommonConfig)

    fun joinChannel(token: String): Int

    fun playEffect(soundId: Int, filePath: String, cycle: Int, pitch: Double, pan: Double, gain: Double, publish: Boolean, startPos: Int): Int

    fun stopEffect(soundId: Int): Int

    fun release()

    fun resetSingleLive(holder: ViewGroup?): Int

    fun setDropFirstFrameCount(count: Int): Int

    /**
     * isQrCode defaults to false, so callers only pass it for QR-code rendering.
     */
    fun setRemoteVideoRender(uid: Int, container: ViewGroup, isQrCode: Boolean = false) : Int

    /**
     * The container may be null, and loadBitmap defaults to true.
     */
    fun setupLocalVideoRender(container: ViewGroup?, isQrCode: Boolean = false, loadBitmap: Boolean = true) : Int

    fun startPreview(isQrCode: Boolean): Int

    fun stopPreview(): Int

    /**
     * isEnable defaults to true, so passing only audioType turns that type on.
     */
    fun enableAudioVideo(audioType: Int, isEnable: Boolean = true): Int

    fun createRenderView(isQrCode: Boolean = false): View

    fun setVideoEncoderLevel(level: Int): Int

    fun setLogger(logger: IPushLog)

    fun adjustAudioMixingPublishVolume(volume: Int): Int

    fun adjustRecordingSignalVolume(volume: Int): Int

    fun switchCamera(): Int

    /**
     * 开启人脸识别检测
     */
    fun enableFaceDetection(enable: Boolean) : Int

    /**
     * 视频流转发
     */
    fun startChannelMediaRelay(sourceToken: String, sourceChannelName: String, destToken: String, container: ViewGroup?): Int
    /**
     * Ends a relay begun with startChannelMediaRelay.
     */
    fun stopChannelMediaRelay(): Int

}
