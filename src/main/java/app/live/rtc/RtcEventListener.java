package app.live.rtc;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * Callbacks for engine events, with codes passed as raw ints. Apart from the two default methods,
 * adding a method here breaks every implementation.
 */
public interface RtcEventListener {

    void onAudioDeviceChanged();

    void onAudioEffectFinished(int i);

    /** {@link #onAudioEffectFinished} under the name the RTC event dispatcher hands a finished sound effect on by. */
    default void onSoundEffectFinished(int soundId) {
        onAudioEffectFinished(soundId);
    }

    /** A remote user left (the room music player's hook; the dispatcher does not call it). */
    default void onUserOffline(int uid) {
    }

    void onAudioMixingStateChanged(int i, int i2);

    void onAudioPublishStateChanged(String str, int i, int i2, int i3);

    void onAudioRouteChanged(int i, int i2);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr, int i);

    void onCameraReady();

    void onChannelJoined(String str, int i, int i2);

    void onChannelMediaRelayStateChanged(int i, int i2);

    void onConnectionLost();

    void onConnectionStateChanged(int i, int i2);

    void onError(int i);

    void onFacePositions(int i, int i2, IRtcEngineEventHandler.AgoraFacePositionInfo[] agoraFacePositionInfoArr);

    void onFirstLocalVideoFrame();

    void onLastmileQuality(int i);

    void onLeaveChannelDone();

    void onLocalAudioStateChanged(int i, int i2);

    void onLocalVideoStateChanged(int i, int i2);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats localVideoStats);

    void onNetworkQuality(int i, int i2, int i3, int i4);

    void onNetworkTypeChanged(int i);

    void onPublishStopped();

    void onRejoin();

    void onRemoteAudioStateChanged(int i, int i2);

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats);

    void onRemoteVideoStateChangedUid(int i, int i2);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats);

    /**
     * Parameters stay raw ints, so callers must read them against the engine's constants rather
     * than against enums.
     */
    void onRoleChanged(int i, int i2, int i3);

    void onRtcStats(IRtcEngineEventHandler.RtcStats rtcStats);

    void onStreamInjected(String str, int i, int i2);

    void onStreamMessageError(int i, int i2, int i3);

    void onUserJoined(int i, int i2);

    void onUserMuteAudio(int i, boolean z);

    void onUserMuteVideo(int i, boolean z);

    /**
     * This callback alone takes a Constants.VideoSourceType in addition to the raw ints.
     */
    void onVideoPublishStateChanged(Constants.VideoSourceType videoSourceType, String str, int i, int i2, int i3);

    void onVideoSizeChanged(int i, int i2, int i3, int i4);

    void onVideoStopped();

    void onWarning();
}
