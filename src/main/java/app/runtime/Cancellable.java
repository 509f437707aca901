/*
 * Single cancel operation; BackCallback.cancelAll calls it on every registered item.
 */
package app.runtime;

public interface Cancellable {
    void cancel();
}
