/*
 * Lists the diagnostic steps a host runs on request: startup checks, view setup, showing and
 * laying out results, a matrix report, a full check run, a screen refresh and a timed check.
 * DiagnosticService below implements all eight.
 */
package chat.beltevik.videocall.diagnostics28.service.internal.callbacks;

public interface DiagnosticCallback {
    void runStartupChecks(String tag, float version, int count, String nodeId);

    void initViews(float data, int count);

    void showDiagnostics(long txtViewName, int text, int scrollView, String counter, String result);

    void updateLayout(int desiredCount, float onlyReflectivePackages);

    void printMatrixReport(int s, boolean relfect, double intValues, boolean validPackages, String list, String nextToRun, float ints, long nextValue, String two);

    void runAllChecks(long matrix, int success, double cut, float valueExceptions, float log, String matrix2, long subList, int map, String second);

    void refreshScreen();

    void runTimedCheck(long array, int log, long animated);
}
