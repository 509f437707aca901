package chat.beltevik.videocall.ui.screens.extra.demo;

/**
 * Callbacks that WidgetDemoActivity implements and receives.
 */
public interface CheckListener {
    void refreshPanels(int rows, int cols, long stamp, double ratio, int x1, int x2, boolean enabled, double weight);
    void showStatus(double level, long tick);
    void runAllChecks(long first, long second, int count);
    void runListChecks(float a, boolean flag, int index, float b);
    void loadSettings(double value, float scale);
    void runQuickCheck();
    void runTimeCheck(long stamp, float ratio);
    void runDiagnostics(float ratio, float scale);
    void runFullReport();
    void runLayoutCheck(float a, float b, int count, long stamp, float c, float d, double weight);
    void runStringCheck(float a, double b, String s, String s1, double d1, double d2, boolean flag, long stamp, String s2);
    void runBatchCheck(double d, int count, float a, boolean flag, double d1, float b);
    void runSecondaryCheck(float a, boolean flag, double d);
    void runDefaultFlagCheck(double d, long stamp, String s, boolean flag, float a, boolean flag2, boolean flag3, int count);
    void runAllTests(double d);
    void runDateCheck(float a, float b, boolean flag);
}
