package chat.beltevik.videocall.diagnostics25.worker.service;

/**
 * Callbacks that IdleService implements and receives.
 */
public interface WorkerCallbacks {
    void scrollAndWrap(String label);
    void runLogLoop(long delay);
    void formatAndPrintMatrix(long delay, String label);
    void refreshManifest(long delay, String label, float scale, int count, long timeout, String tag);
    void runWrapped(int count, double start, boolean enabled, double end, long delay, String label, boolean visible, int limit, boolean animated);
    void checkManifestAndPrint(float scale, boolean enabled, boolean visible, int count, float start, float end, String label, String tag);
    void scrollAndPrintMap(double ratio, float scale, int count, boolean enabled);
    void printMapAndWrap(double ratio, boolean enabled, float scale);
    void printMatrixAndScroll(float start, float end, boolean enabled);
    void formatAndLogLoop(boolean enabled, long startTime, long endTime, double ratio);
    void printMapAndCheckManifest(boolean enabled, long delay);
    void printCollections(float scale, int count, boolean enabled, long delay, float offset, double ratio);
    void createViewsAndCheckTime();
    void prepareThread();
    void requestBlankText(float scale, double ratio, String label, boolean enabled, String tag, long startTime, long endTime, float offset);
    void prepareThreadAndPrint(double start, double end, long delay, double ratio, int count, String label, double weight);
    void checkTimeAndPrintMatrix(double start, boolean enabled, double end, float scale, int count, String label, double ratio, int limit);
    void printAllSamples(boolean enabled, long delay, float scale, float offset);
    void logSetupAndCreateViews();
    void sumOddsAndBuildText(int count, long startTime, long endTime, int limit, double ratio, float scale, double weight);
    void prepareViews(float scale, double ratio);
    void runListAndMatrixChecks();
    void prepareFormatsAndList();
    void requestEmptyLabel(String label, long delay, float scale, boolean enabled, double ratio, long timeout);
}
