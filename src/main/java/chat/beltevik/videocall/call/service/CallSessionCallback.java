/*
 * Declares nine void callbacks for call-session events: video preview, participant status, network
 * change, incoming call, chat message, audio route, dialog, video frame and a state reset.
 * CallService implements all of them. Implementers get every value as a parameter and return
 * nothing, so any result must come about by side effect.
 */
package chat.beltevik.videocall.call.service;

public interface CallSessionCallback {


    void setupVideoPreview(double width, double height, boolean mirror, boolean autoStart);

    void updateParticipantStatus(double microphoneLevel, float cameraState, String orientation);

    void resetCallState();

    void notifyNetworkChange(String rssi, double latency, double packetLoss, double jitter);

    void handleIncomingCall(boolean isGroup, long addedAt, float volumeLevel, String speakerMode, int displayMode);

    void sendChatMessage(String messageText, int contentLength, float editorHeight, String senderId, long timestamp);

    void configureAudioRoute(long noiseSuppression, long echoCancellation, float gain, double batteryImpact, long version, String recipients, double retries, long maxRetries, long batchSize);

    void showCallDialog(String title, int buttonCount, String ringtone, int theme, float opacity, String category, double duration);

    void renderVideoFrame(double fps, long bitrateKbps, int resolutionWidth, double qualityScore, boolean isVisible, boolean hasAudio);
}
