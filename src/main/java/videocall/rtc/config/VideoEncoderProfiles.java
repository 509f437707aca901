/*
 * Keeps three static encoder configurations for RTC video and rebuilds them on demand. Class
 * initialization runs initConfigs(false) once and then logs, so the configurations are set before
 * any caller can read them. Each later initConfigs call replaces all three. buildEncoderConfig
 * turns a dimension preset id and a frame-rate level from MediaConfig into a portrait
 * configuration. The boolean getters each ask the CallEventListener from AppJoint.b5.b5 for one
 * flag and answer false when no listener is returned.
 */
package videocall.rtc.config;

import app.text.AppUtils;

import app.util3.AppLogger;

import app.live.rtc.MediaConfig;

import com.beltevik.lib.appjoint.AppJoint;

import io.agora.rtc2.video.VideoEncoderConfiguration;

import app.call.events2.CallEventListener;

/**
 * Builds and holds the video encoder configurations used for RTC streams.
 */
public final class VideoEncoderProfiles {

    public static int currentMode;
    /**
     * Built from MediaConfig's video dimensions and the shared frame rate, and replaced on every
     * initConfigs call.
     */
    public static VideoEncoderConfiguration primaryConfig;
    /**
     * Built like primaryConfig, but from the live video dimensions.
     */
    public static VideoEncoderConfiguration cameraConfig;
    /**
     * Built like primaryConfig, but from the party video dimensions read through their holder.
     */
    public static VideoEncoderConfiguration fallbackConfig;

    static {
        // This runs during class initialization, before the log call, so the configurations
        // already exist the first time any static member is used.
        initConfigs(false);
        AppLogger instance = AppLogger.INSTANCE;
        String tag = AppUtils.decode("dq-$Pus%her&Con'fig(Hel)per");
        String msg = AppUtils.decode("upd$ate%Ago&raR'emo(teC)onf*ig");
        AppLogger.info(tag, msg);
    }

    public static boolean isSpeakerEnabled() {
        // True only when a listener is returned and its isRinging reports true.
        CallEventListener listener = AppJoint.b5.b5(CallEventListener.class);
        return listener != null && listener.isRinging();
    }

    public static boolean isMicEnabled() {
        // True only when a listener is returned and its isConnected reports true.
        CallEventListener listener = AppJoint.b5.b5(CallEventListener.class);
        return listener != null && listener.isConnected();
    }

    public static boolean isCameraEnabled() {
        // True only when a listener is returned and its isAudioEnabled reports true;
        // isFaceAvailable relies on this answer.
        CallEventListener listener = AppJoint.b5.b5(CallEventListener.class);
        return listener != null && listener.isAudioEnabled();
    }

    public static boolean isBeautyEnabled() {
        // True only when a listener is returned and its isVideoEnabled reports true; isAvailable
        // relies on this answer.
        CallEventListener listener = AppJoint.b5.b5(CallEventListener.class);
        return listener != null && listener.isVideoEnabled();
    }

    /** {@link #isBeautyEnabled} under the name the me page asks whether the beauty SDK is there by. */
    public static boolean isAvailable() {
        return isBeautyEnabled();
    }

    /** {@link #isCameraEnabled}, the face check the anchor face tip pairs with it, under the me page's name. */
    public static boolean isFaceAvailable() {
        return isCameraEnabled();
    }

    /**
     * Maps a dimension preset id and a frame rate level to a fixed-portrait encoder configuration.
     */
    public static VideoEncoderConfiguration buildEncoderConfig(int dimensionType, int frameRateLevel) {
        VideoEncoderConfiguration.ORIENTATION_MODE orientationMode;
        VideoEncoderConfiguration.VideoDimensions vDimensions;
        orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        // Every id from 1 to 18 picks a size, and 9, 10 and 11 build sizes that are not predefined
        // constants: 848x480, 960x720 and 636x360. Any other id, including 0 and negatives, falls
        // back to 480x360, the same size as id 3.
        switch (dimensionType) {
            case 1:
                vDimensions = VideoEncoderConfiguration.VD_160x120;
                break;
            case 2:
                vDimensions = VideoEncoderConfiguration.VD_320x240;
                break;
            case 5:
                vDimensions = VideoEncoderConfiguration.VD_960x540;
                break;
            case 6:
                vDimensions = VideoEncoderConfiguration.VD_1280x720;
                break;
            case 7:
                vDimensions = VideoEncoderConfiguration.VD_640x360;
                break;
            case 8:
                vDimensions = VideoEncoderConfiguration.VD_840x480;
                break;
            case 9:
                vDimensions = new VideoEncoderConfiguration.VideoDimensions(848, 480);
                break;
            case 10:
                vDimensions = new VideoEncoderConfiguration.VideoDimensions(960, 720);
                break;
            case 11:
                vDimensions = new VideoEncoderConfiguration.VideoDimensions(636, 360);
                break;
            case 12:
                vDimensions = VideoEncoderConfiguration.VD_180x180;
                break;
            case 13:
                vDimensions = VideoEncoderConfiguration.VD_240x180;
                break;
            case 14:
                vDimensions = VideoEncoderConfiguration.VD_320x180;
                break;
            case 15:
                vDimensions = VideoEncoderConfiguration.VD_240x240;
                break;
            case 16:
                vDimensions = VideoEncoderConfiguration.VD_424x240;
                break;
            case 17:
                vDimensions = VideoEncoderConfiguration.VD_360x360;
                break;
            case 18:
                vDimensions = VideoEncoderConfiguration.VD_480x480;
                break;
            case 3:
                vDimensions = VideoEncoderConfiguration.VD_480x360;
                break;
            case 4:
                vDimensions = VideoEncoderConfiguration.VD_640x480;
                break;
            default:
                vDimensions = VideoEncoderConfiguration.VD_480x360;
                break;
        }

        VideoEncoderConfiguration.FRAME_RATE frameRate;
        // Levels 1 to 5 give 7, 10, 15, 24 and 30 fps, and anything else gives 15, the same as
        // level 3. For example, (6, 5) yields 1280x720 at 30 fps, and (0, 0) yields 480x360 at 15
        // fps.
        switch (frameRateLevel) {
            case 1:
                frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7;
                break;
            case 2:
                frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10;
                break;
            case 3:
                frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
                break;
            case 4:
                frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24;
                break;
            case 5:
                frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30;
                break;
            default:
                frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
                break;
        }

        VideoEncoderConfiguration config = new VideoEncoderConfiguration(
                vDimensions,
                frameRate,
                0,
                orientationMode
        );
        // This is set after construction and asks the encoder to hold the chosen frame rate when
        // it has to degrade quality.
        config.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_FRAMERATE;
        return config;
    }

    /**
     * force is passed only to the listener reset; the configurations are rebuilt whatever its
     * value.
     */
    public static void initConfigs(boolean force) {
        CallEventListener listener = AppJoint.b5.b5(CallEventListener.class);
        // With no listener, the reset is skipped, but the configurations are still rebuilt from
        // MediaConfig.
        if (listener != null) {
            CallEventListener.Defaults.resetWithDefaults(listener, force, null, 2);
        }

        // All the builds use MediaConfig.getFrameFps, so the configurations differ only in their
        // dimension presets.
        primaryConfig = buildEncoderConfig(MediaConfig.getVideoDimensions(), MediaConfig.getFrameFps());
        cameraConfig = buildEncoderConfig(MediaConfig.getLiveVideoDimensions(), MediaConfig.getFrameFps());
        buildEncoderConfig(((Number) MediaConfig.linkPkVideoDimensions.getValue()).intValue(), MediaConfig.getFrameFps());
        // The party dimension comes from its holder's getValue as a Number and is unboxed, so a
        // value of another type throws ClassCastException here and leaves fallbackConfig
        // unchanged.
        fallbackConfig = buildEncoderConfig(((Number) MediaConfig.partyVideoDimensions.getValue()).intValue(), MediaConfig.getFrameFps());
    }

}
