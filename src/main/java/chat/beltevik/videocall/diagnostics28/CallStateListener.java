package chat.beltevik.videocall.diagnostics28;

/**
 * Callbacks that WidgetService implements and receives.
 */
public interface CallStateListener {
    void buildWidgetsAndCompareClock(String text, long time, float alpha, long delay);
    void allocateAndLogState(boolean enabled, boolean visible, boolean active, String text, int count, long time, long delay, String label, int index);
    void refreshAndPrintEntries(float alpha, boolean enabled, double ratio);
    void buildLayoutAndPrintMatrix(boolean enabled, boolean visible, int count, double ratio, float alpha, boolean active);
    void allocateBuffers(int count, long time, float alpha, long delay, float level, int index);
    void requestProperties(long time, double ratio, boolean enabled);
    void refreshAndPrintStack(float alpha, String text, String label, boolean enabled, long time, double ratio);
    void printStackAndLogState(boolean enabled, boolean visible, String text, float alpha, int count, int index);
    void runWidgetDemo(int count);
    void printEntriesAndImages(long time, double ratio, long delay);
    void compareClockAndPrintStack(long time, boolean enabled, int count, double ratio, int index, double scale, boolean visible, float alpha, int size);
    void printStackAndArrays(boolean enabled, int count, double ratio, long time, double scale, double factor, long delay, String text, float alpha);
    void logStackClockAndEntries(long time, boolean enabled, float alpha, float level, int count, long delay, String text, long timeout, long interval);
    void refreshGridWithText(float alpha, long time, int count, String text);
    void printMatrixWithText(boolean enabled, int count, int index, String text, float alpha);
    void showProgressWidgets(String text, int count, boolean enabled, boolean visible, float alpha);
    void printMatrixWithValues(double ratio, double scale);
    void refreshGridWithFlag(boolean enabled, float alpha, long time, double ratio);
}
