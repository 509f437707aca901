package chat.beltevik.videocall.vspxtkyhr18s.vpYu;

/**
 * Callbacks that Gpxqgla4eActivity implements and receives.
 */
public interface ShowcaseListener {
    void runFormatTimeAndSeekViews(double x, boolean enabled, int count, int index, String label, double y, float scale, float offset, double ratio);
    void printStack(String label, float scale, int count);
    void runFormatClockAndMatrices(String label, double x, double y, boolean enabled);
    void runFormatStackTableAndLists(long startTime, int count, double ratio, int index, boolean visible, boolean enabled, int size, long endTime);
    void logTime(boolean visible, boolean enabled, String title, String label);
    void runMatricesAndProgressBars(double ratio, boolean enabled);
    void runMatricesTableAndClock(double ratio, boolean enabled);
    void runFormatAndGrid(boolean enabled, int count, double ratio, String label, float scale, long timestamp, int index, double offset, int size);
    void runListsFormatImageAndGrid(boolean enabled, String label);
    void runHooksExceptionAndLists(long startTime, int count, boolean enabled, String label, double ratio, long endTime);
    void runMatrixGridAndClock(boolean enabled, double ratio, String label);
    void onTableReset(String label, int count);
    void onTableRequested(double x, String label, boolean visible, double y, int count, boolean enabled, boolean animated);
    void runMatrixAndException(long startTime, float x, long duration, int count, float y, float z, long endTime, String label, float scale);
}
