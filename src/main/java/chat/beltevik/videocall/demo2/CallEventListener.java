/*
 * Defines eight void callbacks that ContentActivity implements; every value arrives as a parameter
 * and nothing is returned, so an implementer can react only through side effects.
 */
package chat.beltevik.videocall.demo2;

public interface CallEventListener
{
    /**
     * Implementers may rename these parameters; only their order and types have to match.
     */
    void onSessionUpdated(int hours, double minutes, int seconds, float percent, float rating, double avg_call_time, float calls_connected, float call_abandones, int queue_level);

    void onPeerJoined(String peerId);

    void onMuteChanged(boolean isMuted, long id, String peer);

    void onCallEnded();

    void onBitrateUpdated(double bitrate, double avg_bitrate, float max_bitrate, float min_bitrate, int bitrate_per_minute, String bitrate_per_hours, double total);

    void onReconnecting();

    void onStatsReported(long bitrate, String bitrateInfo, double bitrateUsage, long duration, double data, float dataInfo, double dataUsage, int count, long total);

    void onAudioLevelChanged(double audio, double level, boolean isOnline, String audioInfo);
}
