package chat.beltevik.videocall.diagnostics12;

/**
 * Declares three callbacks through which a probe reports a timestamp, an updated record and a
 * ready payload.
 */
public interface ProbeListener2 {
    void onTimestamp(long timestamp);

    void onRecordUpdated(int index, double first, String text, long time, double second, boolean flag);

    void onPayloadReady(String payload, float value, boolean flag, int count, long time);
}
