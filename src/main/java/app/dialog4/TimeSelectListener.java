/*
 * Receives the confirmed time in epoch milliseconds, as the date picker reports it.
 */
package app.dialog4;

public interface TimeSelectListener {
    void onTimeSelected(long millis);
}
