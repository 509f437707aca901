package chat.beltevik.videocall.diagnostics11;

/**
 * Callbacks that StreamService implements and receives.
 */
public interface StreamEventListener {
    void sumAndCheckDates(int i, int i2, boolean z, double d);
    void runViewAndMapChecks(int i, int i2, boolean z, double d, long j, String str);
    void compareTimeAndCheckDates(boolean z, int i, String str, int i2, int i3);
    void printDefaultOddValues(String str, long j);
    void runFullChecks(boolean z, double d, long j, boolean z2, boolean z3, boolean z4, long j2, String str);
    void recheckTimeAndDates(float f, String str);
    void dumpStackAndMatrix(long j, float f, float f2, float f3, double d, long j2, String str, int i, boolean z);
    void printDefaultMapEntries(double d, float f, double d2, boolean z, long j, boolean z2, boolean z3, int i, int i2);
    void printStackSnapshot(String str, double d, double d2, long j, boolean z, float f, String str2, boolean z2, boolean z3);
    void refreshViews(String str, boolean z, int i, long j, float f, boolean z2, long j2, String str2);
    void runMixedChecks(String str, int i, boolean z, double d, String str2, float f, int i2, float f2);
    void checkDatesAndStack(float f, long j, long j2, String str, double d, boolean z, int i, String str2, float f2);
    void logAndPrintStack(boolean z, boolean z2, int i, long j, int i2);
}
