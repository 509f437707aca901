/*
 * Engine event listener for the music panel that acts on three callbacks and leaves every other
 * one empty. Mixing state changes and warnings are posted to the panel's main handler rather than
 * handled on the calling thread. A joined channel refreshes the panel's cached livePusher directly
 * on the calling thread.
 */
package live.room.ui;

import app.call.tasks.CallTaskRunnable;
import app.live.rtc.RtcEventListener;
import app.live2.BaseLiveController;
import app.text.AppUtils;
import app.util3.AppLogger;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

public final class MusicRtcEventListener implements RtcEventListener {
    public final MusicPanel musicPanel;

    @Override
    public void onAudioDeviceChanged() {
    }

    @Override
    public void onAudioPublishStateChanged(String str, int i, int i2, int i3) {
    }

    @Override
    public void onAudioRouteChanged(int i, int i2) {
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr, int i) {
    }

    @Override
    public void onCameraReady() {
    }

    @Override
    public void onChannelMediaRelayStateChanged(int i, int i2) {
    }

    @Override
    public void onConnectionLost() {
    }

    @Override
    public void onConnectionStateChanged(int i, int i2) {
    }

    @Override
    public void onError(int i) {
    }

    @Override
    public void onFacePositions(int i, int i2, IRtcEngineEventHandler.AgoraFacePositionInfo[] agoraFacePositionInfoArr) {
    }

    @Override
    public void onFirstLocalVideoFrame() {
    }

    @Override
    public void onLastmileQuality(int i) {
    }

    /**
     * Leaving the channel clears nothing here; the cached livePusher is replaced only on the next
     * join.
     */
    @Override
    public void onLeaveChannelDone() {
    }

    @Override
    public void onLocalAudioStateChanged(int i, int i2) {
    }

    @Override
    public void onLocalVideoStateChanged(int i, int i2) {
    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats localVideoStats) {
    }

    @Override
    public void onNetworkQuality(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onNetworkTypeChanged(int i) {
    }

    @Override
    public void onPublishStopped() {
    }

    @Override
    public void onRejoin() {
    }

    @Override
    public void onRemoteAudioStateChanged(int i, int i2) {
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats) {
    }

    @Override
    public void onRemoteVideoStateChangedUid(int i, int i2) {
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {
    }

    @Override
    public void onRoleChanged(int i, int i2, int i3) {
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats rtcStats) {
    }

    @Override
    public void onStreamInjected(String url, int uid, int b) {
    }

    @Override
    public void onStreamMessageError(int i, int i2, int i3) {
    }

    @Override
    public void onUserJoined(int i, int elapsed) {
    }

    @Override
    public void onUserMuteAudio(int i, boolean z) {
    }

    @Override
    public void onUserMuteVideo(int i, boolean z) {
    }

    @Override
    public void onUserOffline(int i) {
    }

    @Override
    public void onVideoPublishStateChanged(Constants.VideoSourceType videoSourceType, String str, int i, int i2, int i3) {
    }

    @Override
    public void onVideoSizeChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onVideoStopped() {
    }

    /** Sound effects are not the music panel's concern, as most engine events here. */
    @Override
    public void onAudioEffectFinished(int i) {
    }

    public MusicRtcEventListener(MusicPanel musicPanel) {
        this.musicPanel = musicPanel;
    }

    @Override
    public void onWarning() {
        // The warning is only logged here; the follow-up work runs later on the main thread
        // through a CallTaskRunnable built with the panel as its controller and the value 4.
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.debug(AppUtils.stripNoiseChars("xhs$-Ro%omM&usi'cPl(aye)rCo*ntr+oll,er"), AppUtils.stripNoiseChars("onL$eav%eCh&ann'el"));
        BaseLiveController controller = this.musicPanel;
        controller.mainHandler.post(new CallTaskRunnable(controller, 4));
    }

    @Override
    public void onChannelJoined(String channel, int uid, int elapsed) {
        MusicPanel musicPanel = this.musicPanel;
        // The pusher is re-read on every join, so a later join replaces any pusher cached from an
        // earlier channel; the new value is also written into the debug log.
        musicPanel.livePusher = musicPanel.getLivePusher();
        AppLogger appLogger = AppLogger.INSTANCE;
        appLogger.debug(AppUtils.stripNoiseChars("xhs$-Ro%omM&usi'cPl(aye)rCo*ntr+oll,er"), AppUtils.stripNoiseChars("onJ$oin%Cha&nne'lSu(cce)ss *mAg+ora,Pus-h=") + musicPanel.livePusher);
    }

    @Override
    public void onAudioMixingStateChanged(int state, int reasonCode) {
        MusicPanel musicPanel = this.musicPanel;
        // State and reason are handed over unchanged; AudioMixingRunnable decides on the main
        // thread which of the two the panel receives.
        musicPanel.mainHandler.post(new AudioMixingRunnable(reasonCode, musicPanel, state));
    }
}
