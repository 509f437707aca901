/*
 * Observer of session events; four callbacks carry a ValueHolder of T and one carries a text
 * message with a flag.
 */
package callback;

import app.state2.ValueHolder;

public interface SessionObserver<T> {
    void onClosed(ValueHolder<T> valueHolder);

    void onLoaded(ValueHolder<T> valueHolder);

    void onMessage(String message, boolean flag);

    void onStarted(ValueHolder<T> valueHolder);

    void onUpdated(ValueHolder<T> valueHolder);
}
