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
}
