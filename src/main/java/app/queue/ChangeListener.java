/*
 * Callback that reports which kind of change happened, as a ChangeType.
 */
package app.queue;

public interface ChangeListener {
    void onChanged(ChangeType type);
}
