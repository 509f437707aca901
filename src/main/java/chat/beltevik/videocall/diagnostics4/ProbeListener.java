/*
 * Declares three callbacks: one takes sample timings and a download rate, one takes a level for an
 * IP string, and one takes a record's state-transition fields.
 */
package chat.beltevik.videocall.diagnostics4;

public interface ProbeListener {
    void onSampleReady(long timeout, int loopTime, long minTransferTime, float downloadRate);

    void onLevelChanged(String ip, float unbannableLevel);

    void onRecordComplete(double timestamp, int arrayIndex, String newStateRawName, float transitionDuration, int streamId, boolean cached, int maxStreams, double remainingDuration, String errorName);
}
