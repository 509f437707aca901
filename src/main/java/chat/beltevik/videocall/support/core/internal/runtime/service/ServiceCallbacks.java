package chat.beltevik.videocall.support.core.internal.runtime.service;

/**
 * Callbacks that BackgroundService implements and receives.
 */
public interface ServiceCallbacks {
    void logTimestampEvent(String label, float scale, double ratio);
    void buildWrappers(double ratio, long delay, double offset, long timeout, float scale, double factor, String label);
    void runFullCycle(long delay, double ratio, String label, double offset, double factor, long timeout);
    void showListAndButtons(String label);
    void showRadioAndSum(boolean enabled, String label, long delay, boolean visible, int count, boolean checked, String tag);
    void showControls(long delay, String label);
    void showStackAndFrame(double ratio, boolean enabled, int count, String label, String tag);
    void showGridAndMap(String label, int count, long delay, boolean enabled);
    void refreshLogs(long delay, String label);
    void printStackAndFormat(String label, boolean enabled, int count);
    void buildLayouts(boolean enabled, double ratio, int count, double offset, int limit, float scale, double factor, String label, long delay);
    void printAll();
    void buildWrappersAndMap(String label);
    void showGridAndFormat(String label, float scale, boolean enabled, String tag, int count, int limit);
    void printStack(double ratio, boolean enabled, String label, boolean visible, float scale);
    void printItems();
    void addSeekBars(boolean enabled, double ratio, float scale, int count, boolean visible);
    void addStackView(double ratio, int count, double offset, boolean enabled, String label, long delay);
}
