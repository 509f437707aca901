package chat.beltevik.videocall.diagnostics3.callback.demo;

/**
 * Callbacks that CallbackDemoService implements and receives.
 */
public interface MetricsListener {
    void onTaskRetry(float factor, boolean flag, String text, boolean enabled);
    void onSampleStop(long start, String text, long end, float factor, float scale, int count, boolean flag);
    void onTaskEnd(long start, long end);
    void onSampleStart(int count, float factor, double value, String text, String label, float scale);
    void onTaskSkip(long time, int count, int limit, double value, int index, float factor, int offset, double ratio);
    void onSampleUpdate(long time, String text, int count);
    void onChannelOpen(float factor, int count);
    void onEventClear(boolean flag);
    void onTaskFail(int count, int limit, double value);
    void onSampleReset(float factor);
    void onEventFire(long time, boolean flag, int count);
    void onSampleFlush(long time, boolean flag, String text, int count, int limit, boolean enabled, boolean visible, int index);
    void onTaskCheck(double value, boolean flag, long time, double ratio);
    void onEventReset();
    void onChannelClose(boolean flag, String text, float factor, int count, float scale, int limit, long time);
}
