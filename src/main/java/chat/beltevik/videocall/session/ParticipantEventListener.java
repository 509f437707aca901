/*
 * Declares the callbacks a video-call session gets for screen sharing, call end, quality changes,
 * recording state, camera switches and data-channel messages, each with a fixed list of primitive
 * and String values; SessionService implements every one of them.
 */
package chat.beltevik.videocall.session;

public interface ParticipantEventListener {

    void onScreenShareStarted(boolean isScreenShareActive, float frameRate, int resolutionWidth, long captureIntervalSeconds, float qualityScore, String streamEndpoint, long bandwidthKb, double gpuUsage);

    void onCallEnded();

    void onQualityAdjusted(int qualityLevel, double lastTestScore, long batteryTemp, double storagePercentage, long isQualityFixed, long micPermissionLostCount, int lastManualPollTime, String cameraStatusText);

    void onRecordingStateChanged(long recordingDuration, double averageLatency, int renderMode, boolean isCallEnabled);

    /**
     * The default int-typed overload below has the same name, so a call whose third argument is an
     * int, such as 5, picks that form, while a long such as 5L picks this abstract one.
     */
    void onCameraSwitched(double frameIntervalMs, double bitrateKbps, long videoBitLevels, boolean isDataChannelOpen, float signalQuality, long endpointType);

    void onDataChannelMessage(int channelId, long messageCount, int networkType, long callStartTime, boolean isCallKit, long timeoutInterval, String versionName);


    /**
     * onCameraSwitched with an int third value, the form SessionService implements; its long form
     * there hands on to it. Does nothing by default.
     */
    default void onCameraSwitched(double frameIntervalMs, double bitrateKbps, int videoBitLevels, boolean isDataChannelOpen, float signalQuality, long endpointType) {
    }
}
