/*
 * Declares the callbacks through which video-call events reach a receiver, including metrics,
 * status, message, start, mute, participant, stream, layout and quality notifications. Each
 * event's data arrives only through its parameters; the interface holds no state and sets no call
 * order.
 */
package chat.beltevik.videocall.diagnostics3;

public interface EventSink {
    void onMetricsUpdate(float glowRadius, boolean emitEvent, double alpha, long initialDelayMs);

    void onStatusChanged(boolean show, String variantFile);

    void onMessageReceived(String pMessage, boolean resendIceCandidate, long jitterBufferMs, float glowRadius, boolean autoConnect, boolean useStructuredLogging);

    void onStarted();

    void onMuteChanged2(boolean enabled);

    void onParticipantJoined(long userId, String sessionToken, long timeoutMs, long randomIdMax, int sortOrder, double score);

    void onRemoteStreamAdded(String bitmapPath, long randId);

    void onLayoutChanged(float innerCicleRadius, boolean positionIcons, int descriptionTxtBottomMargin, int menuRight, int menuHeight, int animationDuration, boolean dampenWaveAtEdges, int reactionFrameDuration, boolean preloadAdjacent);

    void onQualityChanged(String floatingMenuStyle, float glowRadius);
}
