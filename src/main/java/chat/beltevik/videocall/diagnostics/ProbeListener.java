/*
 * Declares one callback that delivers a report's header, details, warning flag, threshold and
 * delta.
 */
package chat.beltevik.videocall.diagnostics;

public interface ProbeListener {
    void onProbeReport(String header, String details, boolean warningFlag,
                       double threshold, double deltaSample);
}
