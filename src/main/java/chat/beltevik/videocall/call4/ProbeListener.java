/*
 * Declares the callbacks a probe reports through: start, idle, per-sample and per-tick updates, a
 * result, a failure message and completion. The interface itself fixes no order among them.
 */
package chat.beltevik.videocall.call4;

public interface ProbeListener {
    void onProbeStarted(float a, float b, double c, String d, int e, double f, int g, String h, long i);
    void onProbeIdle();
    void onProbeSample(float x, boolean v, long t, String s, double r, double p, long q);
    void onProbeResult(String n, int o, long m, float l, boolean k, long j, float rt, float bt, long u);
    void onProbeFailed(String err);
    void onProbeTick(int tick, double tickRate, long tv, float x, double y, int z, double w);
    void onProbeComplete(long se, boolean casFinalted, boolean fin, float sum, String la, float originalMean, float scaleFactor, double ratios, long ticks);
}
