package app.rtc;

import android.content.Context;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.live.rtc.RtcEventDispatcher;
import call.api.RtcApi;
import call.api.VideoConfig2;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import kotlin.coroutines.Continuation;

/**
 * The call's video engine: the RTC engine behind RtcApi. initialize creates the engine with the
 * app id of the config (or of a later setVideoConfig) and routes its events to this handler, which
 * hands them to the target given; the local and remote views are texture views put into the
 * containers of the config. Every call is skipped while there is no engine. The members do what the
 * call screens call them for, which is not always what their names say: resumeVideo joins the
 * channel, joinChannel stops the sound effects.
 */
public class RtcVideoEngine extends RtcEventHandler implements RtcApi {

    public static final String LOG_TAG = "RtcVideoEngine";

    public VideoConfig2 config;

    public ViewGroup localContainer;

    public ViewGroup remoteContainer;

    public VideoCanvas localCanvas;

    public VideoCanvas remoteCanvas;

    /** Whether the local view is shown large, so the containers trade roles. */
    public boolean previewMirrored;

    public boolean previewing;

    public int volume = 100;

    /** Takes view out of the container it sits in, if any. */
    public static void detachFromParent(RtcVideoEngine engine, View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** The engine's events, handed on to this handler's callbacks by the SDK events' dispatcher. */
    public final RtcEventDispatcher engineEvents = new RtcEventDispatcher();

    {
        engineEvents.listeners.add(this);
    }

    /** Creates the engine when there is a context and an app id and none exists yet. */
    private boolean createEngine() {
        if (engine != null) {
            return true;
        }
        String appId = config != null ? config.getAppId() : null;
        if (context == null || appId == null) {
            return false;
        }
        try {
            engine = RtcEngine.create(context, appId, engineEvents);
        } catch (Exception e) {
            Log.e(LOG_TAG, "engine not created: " + e.getMessage());
            engine = null;
        }
        return engine != null;
    }

    @Override
    public Object requestToken(Continuation<? super String> continuation) {
        return config != null ? config.getToken() : null;
    }

    @Override
    public void initialize(Context context, Object eventHandler) {
        this.context = context;
        this.target = eventHandler;
        createEngine();
    }

    @Override
    public void setVideoConfig(VideoConfig2 config) {
        this.config = config;
        if (config == null) {
            return;
        }
        localContainer = config.getLocalContainer();
        remoteContainer = config.getRemoteContainer();
        channelName = config.getChannelName();
        localUid = config.getUid();
        if (createEngine()) {
            engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(config.getWidth(), config.getHeight(),
                    config.getFrameRate(), config.getBitrate()));
            if (config.isEnabled()) {
                engine.enableVideo();
            } else {
                engine.disableVideo();
            }
        }
    }

    /**
     * Stops the sound effects playing into the channel: the call screen calls this as it stops its
     * ringtone ("onStopEffect").
     */
    @Override
    public void joinChannel() {
        if (engine != null && engine.getAudioEffectManager() != null) {
            engine.getAudioEffectManager().stopAllEffects();
        }
    }

    /** Readies the engine for the channel before it is joined. */
    @Override
    public void preloadChannel() {
        createEngine();
    }

    @Override
    public void leaveChannel() {
        if (engine != null) {
            engine.leaveChannel();
        }
    }

    @Override
    public void release() {
        stopPreview();
        detachFromParent(this, localCanvas != null ? localCanvas.view : null);
        detachFromParent(this, remoteCanvas != null ? remoteCanvas.view : null);
        localCanvas = null;
        remoteCanvas = null;
        if (engine != null) {
            engine.leaveChannel();
            RtcEngine.destroy();
            engine = null;
        }
        target = null;
    }

    @Override
    public void setVolume(int volume) {
        this.volume = volume;
        if (engine != null) {
            engine.adjustPlaybackSignalVolume(volume);
        }
    }

    @Override
    public boolean isReady() {
        return engine != null;
    }

    @Override
    public void setMuted(boolean muted) {
        muteLocalAudioStream(muted);
    }

    @Override
    public void setVideoSize(int width, int height) {
        if (engine != null && config != null) {
            engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(width, height,
                    config.getFrameRate(), config.getBitrate()));
        }
    }

    @Override
    public void startPreview() {
        if (engine == null) {
            return;
        }
        ViewGroup container = previewMirrored ? remoteContainer : localContainer;
        if (localCanvas == null && container != null && context != null) {
            TextureView view = new TextureView(context);
            container.addView(view);
            localCanvas = new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, 0);
            engine.setupLocalVideo(localCanvas);
        }
        engine.startPreview();
        previewing = true;
    }

    /** Starts the preview with the local view shown large or small. */
    @Override
    public void startPreview(boolean localViewLarge) {
        previewMirrored = localViewLarge;
        startPreview();
    }

    /** Stops the preview and starts it again with a new local view. */
    @Override
    public void restartPreview() {
        stopPreview();
        detachFromParent(this, localCanvas != null ? localCanvas.view : null);
        localCanvas = null;
        startPreview();
    }

    @Override
    public void stopPreview() {
        if (engine != null && previewing) {
            engine.stopPreview();
        }
        previewing = false;
    }

    @Override
    public void setRemoteStreamMuted(int remoteUid, boolean muted) {
        if (engine != null) {
            engine.muteRemoteAudioStream(remoteUid, muted);
            engine.muteRemoteVideoStream(remoteUid, muted);
        }
    }

    @Override
    public void muteLocalVideoStream(boolean muted) {
        if (engine != null) {
            engine.muteLocalVideoStream(muted);
        }
    }

    @Override
    public void enableVideo() {
        if (engine != null) {
            engine.enableVideo();
        }
    }

    @Override
    public void disableVideo() {
        if (engine != null) {
            engine.disableVideo();
        }
    }

    @Override
    public void pauseVideo() {
        if (engine != null) {
            engine.enableLocalVideo(false);
        }
    }

    /**
     * Joins the call's channel: the call screen starts the video call with this ("onStartVideoCall",
     * the caller at once, the callee as it answers).
     */
    @Override
    public void resumeVideo() {
        if (engine == null || config == null) {
            Log.w(LOG_TAG, "joinChannel without engine");
            return;
        }
        int result = engine.joinChannel(config.getToken(), config.getChannelName(), null, config.getUid());
        if (result != 0) {
            onError(result);
        }
    }

    @Override
    public void muteLocalAudioStream(boolean muted) {
        if (engine != null) {
            engine.muteLocalAudioStream(muted);
        }
    }

    @Override
    public void switchCamera() {
        if (engine != null) {
            engine.switchCamera();
        }
    }

    @Override
    public void stopRecording() {
        if (engine != null) {
            engine.enableLocalAudio(false);
        }
    }

    @Override
    public void destroyPreview() {
        stopPreview();
        detachFromParent(this, localCanvas != null ? localCanvas.view : null);
        localCanvas = null;
    }

    @Override
    public void enableFaceDetection(boolean enabled) {
        if (engine != null) {
            engine.enableFaceDetection(enabled);
        }
    }

    /** Plays the effect with this id the given number of times. */
    @Override
    public void play(int soundId, int loopCount) {
        if (engine != null && engine.getAudioEffectManager() != null) {
            engine.getAudioEffectManager().playEffect(soundId, null, loopCount, 1.0, 0.0, 100.0, true, 0);
        }
    }
}
