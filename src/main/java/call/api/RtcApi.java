package call.api;

/**
 * Video-capable engine contract; ApiHolder exposes its engine as this type, so proxied calls land
 * here.
 */
public interface RtcApi extends RtcBaseApi {

    void setVideoConfig(VideoConfig2 config);

    void muteLocalVideoStream(boolean muted);

    void enableVideo();

    void disableVideo();

    void pauseVideo();

    void resumeVideo();

    void muteLocalAudioStream(boolean muted);

    void switchCamera();

    void stopRecording();

    void destroyPreview();

    void enableFaceDetection(boolean enabled);

    /** Readies the engine for the channel before it is joined. */
    void preloadChannel();

    /** Starts the preview with the local view shown large or small. */
    void startPreview(boolean localViewLarge);

    /** Stops the preview and starts it again. */
    void restartPreview();

    /** Plays the sound effect soundId loopCount times. */
    void play(int soundId, int loopCount);
}
