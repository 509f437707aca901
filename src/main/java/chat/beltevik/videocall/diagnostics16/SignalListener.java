package chat.beltevik.videocall.diagnostics16;

/**
 * Callbacks that StubActivity implements and receives.
 */
public interface SignalListener {
    void onReading(double value, long time, double delta);
    void onLabelChanged(String label, String oldValue, String newValue);
    void onFlagUpdate(boolean flag, int count, double value);
    void onLevelSet(int level, float amount, boolean flag);
}
