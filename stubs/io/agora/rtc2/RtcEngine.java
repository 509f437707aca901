/*
 * Stand-in for the Agora RTC SDK's RtcEngine (the RTC engine is a device/server SDK that the build
 * does not have). The methods the app calls on an engine, each answering 0 or a negative error;
 * no engine implementation exists here, so create always fails with an exception, as the SDK does
 * when the engine cannot start. The video view factories make plain views.
 */
package io.agora.rtc2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.ChannelMediaRelayConfiguration;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public abstract class RtcEngine {

    /** Starts the engine; there is none in this build, so this throws. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        throw new Exception("RTC engine not available");
    }

    /** Stops the engine; with none started there is nothing to stop. */
    public static synchronized void destroy() {
        // no engine was created
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public abstract int joinChannel(String token, String channelName, String optionalInfo, int uid);

    public abstract int leaveChannel();

    public abstract int setChannelProfile(int profile);

    public abstract int setClientRole(int role);

    public abstract int setClientRole(int role, ClientRoleOptions options);

    public abstract int setParameters(String parameters);

    public abstract String getCallId();

    public abstract int enableVideo();

    public abstract int disableVideo();

    public abstract int enableAudio();

    public abstract int disableAudio();

    public abstract int enableLocalVideo(boolean enabled);

    public abstract int enableLocalAudio(boolean enabled);

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int muteLocalVideoStream(boolean muted);

    public abstract int muteRemoteAudioStream(int uid, boolean muted);

    public abstract int muteRemoteVideoStream(int uid, boolean muted);

    public abstract int muteAllRemoteAudioStreams(boolean muted);

    public abstract int muteAllRemoteVideoStreams(boolean muted);

    public abstract int setupLocalVideo(VideoCanvas canvas);

    public abstract int setupRemoteVideo(VideoCanvas canvas);

    public abstract int startPreview();

    public abstract int startPreview(Constants.VideoSourceType sourceType);

    public abstract int stopPreview();

    public abstract int switchCamera();

    public abstract int setVideoEncoderConfiguration(VideoEncoderConfiguration config);

    public abstract int setCameraCapturerConfiguration(CameraCapturerConfiguration config);

    public abstract int setBeautyEffectOptions(boolean enabled, BeautyOptions options);

    public abstract int enableFaceDetection(boolean enabled);

    public abstract int setAudioProfile(int profile, int scenario);

    public abstract int setEnableSpeakerphone(boolean enabled);

    public abstract int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int adjustPlaybackSignalVolume(int volume);

    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);

    public abstract int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos);

    public abstract int pauseAudioMixing();

    public abstract int resumeAudioMixing();

    public abstract int adjustAudioMixingVolume(int volume);

    public abstract int adjustAudioMixingPublishVolume(int volume);

    public abstract int getAudioMixingCurrentPosition();

    public abstract IAudioEffectManager getAudioEffectManager();

    public abstract int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                                   boolean publish, int startPos);

    public abstract int stopEffect(int soundId);

    public abstract int startOrUpdateChannelMediaRelay(ChannelMediaRelayConfiguration configuration);

    public abstract int stopChannelMediaRelay();
}
