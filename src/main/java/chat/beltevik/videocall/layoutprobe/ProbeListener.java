/*
 * Callback contract for probe runs: an implementor is told when a probe starts and when it
 * finishes, each with a fixed set of arguments.
 */
package chat.beltevik.videocall.layoutprobe;

public interface ProbeListener {


    void onProbeFinished(double ratio, long timestamp, float x, float y, int count,
                         String label, int index, float scale, String text);

    void onProbeStarted(boolean enabled, int code, String label, int count, String title,
                        int index, boolean visible, String text);
}
