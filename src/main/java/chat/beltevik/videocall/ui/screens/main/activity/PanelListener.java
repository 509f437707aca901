package chat.beltevik.videocall.ui.screens.main.activity;

/**
 * Callbacks that ContentActivity implements and receives.
 */
public interface PanelListener {
    void runFirstPanelSequence(String label, double start, int count, double end, int limit);
    void runTextSequence();
    void runDualSequence(String name, double value);
    void runLayoutRefresh(float scale);
    void runTimedSequence(String label, double value, float width, float height, long time);
    void onConfigChanged(double value, boolean first, boolean second, String label, float x, float y, float z);
    void onRecordSent(long time, boolean sent, int count);
    void runAnimatedSequence(double value, int count);
    void onNameReceived(String name);
    void runMixedSequence(float x, float y, boolean enabled, double value, String label, boolean visible);
    void runResetSequence();
    void runIndexedSequence(int index, String name);
    void runFlaggedSequence(boolean first, int count, String name, boolean second, long time, boolean third);
    void runSimpleSequence();
    void runWideSequence(long start, long end, String name, double value);
    void runCountSequence(int count);
    void onRangeUpdated(float start, float end, String label);
    void onStatusChanged(float value, int count, boolean first, boolean second, boolean third, String label);
    void runLabelSequence(float start, String label, long time, float end);
    void runFlagSequence(boolean enabled, float x, float y, String label, long time, float scale, double value);
}
