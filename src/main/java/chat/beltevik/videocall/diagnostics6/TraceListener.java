/*
 * Declares a callback contract of three methods, each receiving a fixed mix of primitive values
 * and, for onLabeledSample, two strings.
 */
package chat.beltevik.videocall.diagnostics6;

public interface TraceListener {

    void onTimedEvent(long timeout, boolean flag, float RATIO_fb_mult, double RATIO_y_init, double wid2, float RATIO_errg_biased);

    void onCountedUpdate(double wid1, boolean flag, int maxRetries, long timeout);

    void onLabeledSample(String deviceType, String text, float RATIO_xgh_ParamPlus, float RATIO_errgi_plus, boolean flag);
}
