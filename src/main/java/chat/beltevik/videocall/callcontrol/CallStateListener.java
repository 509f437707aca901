/*
 * Callback contract for call state events: rendered frames, audio levels, session joins, recording
 * changes, participant updates and measured latency. Each method returns void, so a listener can
 * only react through side effects. CallService implements it together with the media and action
 * listeners.
 */
package chat.beltevik.videocall.callcontrol;

public interface CallStateListener {

    void onFrameRendered(int width, float height, boolean hdr, double bitrate, double frameRate, float scale, String colorSpace);

    void onAudioLevel(double maxAvailability, long hlsGET, float hlsGETRate, String baseByteRate, double baseNegPriority, boolean baseByteLastRead, long segmentTimeout, String sizeMetric);

    void onSessionJoined(long p, long requests, float rangeProtocol, float dtls, String peerIp, String TxnStat, boolean encrypted);

    void onRecordingChanged(boolean manifestControl, int videoThumbAttr, float accountId_AfterGetByCreativeId);

    void onParticipantUpdate(long requests, int P, String formattedDuration, String Stat, double M, String manifestStatus, boolean signedPartial);

    void onLatencyMeasured(double ms);
}
