/*
 * Declares five void callbacks that an implementer must provide. Arguments arrive by position, so
 * a caller must keep the declared order of the mixed boolean, numeric and String parameters.
 */
package chat.beltevik.videocall.diagnostics2;

public interface StatusListener {
    void onConfigChanged(String label, String message, boolean flag, float ratio, int limit, float limit2);

    void onBatchCompleted(float limit, int size, long window, int limit2, int counter, float factor);

    void onToggle(boolean flag, boolean enabled, float divisor);

    void onTagAdded(long windowStart, String label, int limit);

    void onSessionSummary(boolean flag, long start, String label, long window, long last, long value, double divisor, String message, double factor);
}
