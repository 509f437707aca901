/*
 * Declares the callbacks a stream host receives: stream and audio setup, layout and scale changes,
 * volume, session updates, offsets, peer connection and tagged notices. StubService implements
 * every one, and none of its implementations reads its arguments.
 */
package chat.beltevik.videocall.diagnostics28.service;

public interface StreamCallbacks {

    void configureStream(int videoQuality, boolean audioEnabled, int audioChannels,
                                      double audioSampleRate, double audioBitRate, int audioCodec, float videoResolution, int videoFps);

    void setAudioState(int audioStream, boolean isMuted);

    void adjustLayout(float offsetX, int offsetY, long viewWidth, boolean zBackPriority,
                                   double translatePixel, double rotateDegree, float anchorPointX, float anchorPointY);

    void onScaleChanged(double gestureScaleFactor);

    void setVolume(float volume);

    void onSessionUpdate(long gestureScaleX, boolean gestureScaleY,
                                        String gestureRotate, float gestureRotateDegree, long totalTranslationX, boolean startingZoom);

    void updateOffsets(float offsetX, float offsetY);


    /**
     * The description and both session ids arrive as separate strings, and no rule for null or
     * empty values is set here.
     */
    void connectToPeer(String answerSessionDescription, boolean audioEnabled, boolean videoEnabled,
                                        double iceCollectMaxSeconds, boolean reVideoEnabled,
                                        String reConnectSessionId, String selectedSessionId);


    void showNotice(String tag, String serialized);
}
