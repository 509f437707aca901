/*
 * Declares the callbacks for media and connection events: volume, video frame setup, connection,
 * status, network quality, camera switching, participant arrival, recording state and metrics. An
 * implementer must match each parameter list by type and order, because Java matches overrides by
 * types and not by parameter names.
 */
package chat.beltevik.videocall.diagnostics.ui.call.session.events;

public interface MediaEventListener {
    void onVolumeChanged(int inOptionPlus);
    void onVideoFrameConfigured(boolean isProcessing, double frameSkip, int width, int height, int framesPerSecond, int channels, long imageHeight, long imageWidth, boolean isCaptureComplete);
    void onCallConnected();
    void onStatusUpdated(double progress, long code, String labelText);
    void onNetworkQualityChanged(int quality, double signal, String details, int level);
    void onCameraSwitched(float floatPower, long temperatureRead, int timeReaction, boolean customPeriodBoolean, long floatCount, String measurementR);
    void onParticipantJoined(String participantID);
    void onRecordingStateChanged(String configpath, float config, int in, long soft, boolean decaying);
    void onMetricsUpdated(double minTheta, float maxTheta, double oSpace, float MU, String FV_EC, long codeLambda, int newCount, long inTimeout);
}
