/*
 * Declares eight void callbacks that a caller invokes to report events, most carrying mixed
 * numeric, text, time and flag arguments, while onTrigger and onSignal carry none.
 */
package chat.beltevik.videocall.diagnostics4;

public interface CallEventCallback {
    void onMeasurement(double first, double second, float ratio, long time, String label, boolean enabled);

    void onRecord(long time, int count, boolean enabled, String label, double value, boolean visible, String name,
                  long duration, int index);

    void onEntry(String name, String label, boolean enabled, int count, String value, boolean visible, long time);

    void onValue(int index, double value, int count);

    void onTimings(long first, long second, long third, long fourth, int count, float ratio, float scale);

    /**
     * Takes no arguments, so an implementation learns only that the event happened, not any detail
     * about it.
     */
    void onTrigger();

    void onReading(double first, float ratio, double second);

    void onSignal();
}
