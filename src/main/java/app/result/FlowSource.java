package app.result;

import kotlinx.coroutines.flow.SharedFlow;

/**
 * Exposes events as an untyped SharedFlow, plus a stop hook.
 */
public interface FlowSource {

    SharedFlow getEvents();

    void stop();
}
