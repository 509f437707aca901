/*
 * Declares nine callback methods that a diagnostics source can invoke. Each takes a different mix
 * of numeric, boolean and String values.
 */
package chat.beltevik.videocall.diagnostics22;

/**
 * Every method returns void, so an implementer can only react to the values it receives; nothing
 * flows back to the caller through this interface.
 */
public interface DiagnosticListener {
    void onCountText(String key, int val, boolean enable);
    void onMixedReport(double ratio, boolean drop, float limit, long start, long end, boolean active, int label);
    void onFlagPair(boolean flag, int count, long end);
    void onFlagChange(boolean en, double rate, float base, int label, String key, long end, String label_2, double threshold);
    void onTextSignal(String arg_s, boolean disable, int label);
    void onScaleSample(double ratio, float step, double start, boolean disable, double delay);

    void onLabelDouble(long step, double ratio, String key, String arg_s, float base);

    void onRateSample(float step, float start, double ratio, long label, String key, boolean flag);

    void onTextPairSample(long label_2, float rate, String status, String disable, double delay);
}
