package app.result;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Exposes events as an untyped SharedFlow, plus a stop hook.
 */
public interface FlowSource {

    SharedFlow getEvents();

    void stop();

    /** Opens the media pick and upload (stop), under the name the audit dialog's add slot calls. */
    default void onSelectMedia() {
        stop();
    }
}
