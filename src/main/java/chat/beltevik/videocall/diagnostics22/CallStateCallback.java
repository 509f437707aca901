/*
 * Declares call-state notifications as void methods, so an implementer can react only through side
 * effects and gets all event data through parameters.
 */
package chat.beltevik.videocall.diagnostics22;

public interface CallStateCallback {
    /**
     * The bitrate and timestamp come with no unit or time base set here.
     */
    void onBitrateUpdated(double bitrate, long timestamp);
    /**
     * This takes no arguments, so the implementer learns only that the event happened.
     */
    void onConnectionLost();
    void onStatsReported(long latency, double bandwidth, String location, int devices, int network, String status, float speed, double version);
    /**
     * Several parameters share a type, so callers and implementers must keep the same positional
     * order.
     */
    void onVideoQualityChanged(boolean quality, float validator, long metrics, float stats, float validator2, String listener, long monitoring);
    void onParticipantStateChanged(boolean state, boolean callback, boolean runnable, long handler, String processor);
    void onAudioLevelChanged(boolean level, float listener, double validator, float handler, String witness, float processor);
    void onMessageReceived(String callback, long message, boolean state, String processor);
    void onCallReconnecting();
    void onSpeakerVolumeChanged(float listener);
}
