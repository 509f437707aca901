/*
 * Declares six callbacks, each with a fixed list of primitive and String parameters. Its only
 * implementer here is StubActivity. Each of its implementations ignores the passed values and runs
 * a fixed series of its own helper calls with constant arguments.
 */
package chat.beltevik.videocall.diagnostics2.sdkui.view.stub;

public interface CallEventListener {
    void onCallStateUpdated(long dhport, double inFPS, int adapt, boolean setup);

    void onParticipantChanged(long level, int colorCount, String label, int index, long deviceId, long offset, float temp, boolean power);

    void onStreamQualityChanged(int width, float value, double ratio, boolean enabled, int trackId, int count, double duration);

    void onRemoteTrackAdded(int flag, long tag, int action, boolean item, boolean type, boolean value, double setting, int mode, double option);

    void onMessageReceived(boolean refresh, String text, float heading, long timestamp, float speed);

    void onConnectionLost(String name, float weight, double lower, double upper, long startTime, float ratio, int retries, long delay, float progress);
}
