package chat.beltevik.videocall.internal.tasks.events.dispatch.worker;

/**
 * Callbacks that TaskEventService implements and receives.
 */
public interface TaskEvents {
    void applyConfig(int count, String label, long timestamp, float scale, double ratio, long duration, String name);
    void showMessage(String label, boolean enabled, String name, long timestamp, int count);
    void startRefresh(int count, int index, double ratio, String label, int size, String name, double factor, double threshold, double amount);
    void startTasks(long timestamp, long duration, boolean enabled, String label, String name, String text, double ratio, String tag);
    void stopTasks(double ratio);
    void syncAll(int count, int index, float scale, String label, double ratio, int size, String name, int limit, int offset);
    void handleInput(int count, double ratio);
    void updateViews(long timestamp, double ratio, String label, float scale, long duration, long delay, int count, boolean enabled, int index);
    void dispatchEvents(long timestamp, int count, String label, int index, String name, int size);
    void processAll(double ratio, boolean enabled, int count, boolean visible, int index);
    void runBatch(long timestamp, int count, long duration);
    void runSequence(int count, double ratio, float scale, long timestamp, long duration, String label, long delay);
    void scheduleUpdate(boolean enabled, double ratio, boolean visible);
    void handleTaskEvent(String label, String name, int count, double ratio);
}
