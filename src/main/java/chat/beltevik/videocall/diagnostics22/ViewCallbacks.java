package chat.beltevik.videocall.diagnostics22;

/**
 * Callbacks that Rcfjqiv0aActivity implements and receives.
 */
public interface ViewCallbacks {
    void onMessageReceived(boolean unusedBoolean, long unusedLong, String unusedString, String unusedString2);
    void onMetricsUpdated(float unusedFloat, double unusedDouble, long unusedLong, double unusedDouble2, int unusedInt, float unusedFloat2, int unusedInt2, float unusedFloat3, String unusedString);
}
