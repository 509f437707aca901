package chat.beltevik.videocall.diagnostics12;

/**
 * Callbacks that LayoutService implements and receives.
 */
public interface LayoutCallbacks {
    void refreshScrollLayout(float weight);
    void runLayoutSequence(boolean odd, String context, double delta, boolean ready, float intensity, long marker, boolean compact, boolean hidden, long marker2);
    void refreshImageLayout(boolean ack, String buffer, boolean ready, boolean hidden, long marker);
    void runSizeUpdate(float skew, boolean odd, boolean ready, String buffer, int pulse, boolean hidden);
    void refreshRelativeLayout(int pulse, float weight, boolean ready, long marker, int signal, double delta, long limitMs);
    void refreshLayoutWidgets(boolean compact, int pulse, String checksum);
    void applyWidgetConfig(boolean ack, String buffer, long limitMs, String layoutId, long duration, double multiplier);
    void refreshProgressLayout(int pulse, double aspect, float weight, boolean ready, String buffer, long marker);
    void setupWidgets();
    void updateWidgets(long marker);
    void initializeLayouts();
    void updateBounds(long marker, float ratio, String buffer, float delta, float intensity, float duration, float strength);
    void runCombinedUpdate(long marker, float skew, long limitMs, int pulse, float weight);
    void resetLayout(long marker, String buffer, String context, float ratio, boolean odd, String layoutId, double multiplier);
    void runProgressUpdate(float skew, int pulse);
    void applyRangeUpdate(int pulse, double aspect, int retries, double delta, float intensity, float duration);
    void updateSizes(double delta, long marker, int pulse, String buffer, long limitMs, int pulse1, float weight);
    void printGrid(boolean ack, boolean nack);
    void onModeChanged(int pulse, boolean ready);
    void printStringList(long marker, float ratio, int pulse, boolean ready, float weight, double delta, long limitMs);
}
