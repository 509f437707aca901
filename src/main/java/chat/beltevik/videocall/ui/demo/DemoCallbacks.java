package chat.beltevik.videocall.ui.demo;

/**
 * Callbacks that DemoActivity implements and receives.
 */
public interface DemoCallbacks {
    void runOddSumLayoutsAndMatrix(int i, int index, double d, boolean b, float f, boolean b2);
    void runWrapperProgressAndSamples(boolean b, int i, long l, long l2);
    void runProgressAndTimeCompare();
    void runExceptionWrapperTimeAndLog();
    void runObjectAndLists(String s, double v, boolean b, float f, float f1, boolean b2);
    void runListsObjectAndSamples(int i, int i1, double v, String s);
    void runStackLayoutAndOddSum(float f, String s, float f1);
    void runStackAndTables(double v);
    void runTablesAndLayouts(String s, boolean b, double v);
    void runStackLayoutsWrapperAndLog(int i, boolean b, long l, String s, String s2, double v);
    void runMatrix(int i, float f, String s, String s2, String s3, double v, String s4);
    void runTablesAndOddSum(String s, double v, boolean b);
    void runReportLog(double v, double v2, int i, float f, int i1, boolean b, long l, float f1, long l1);
    void runOddSumProgressTimeAndMatrix(double v, float f, float f1, String s, boolean b, long l, String s2);
    void runMatrixAndObject(double v, String s, double v2, boolean b, boolean b2);
    void runLayoutLogAndOddSum(float f, boolean b, int i);
}
