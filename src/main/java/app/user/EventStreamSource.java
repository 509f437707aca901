/*
 * Contract for fetching one event result for a given EventWrapper through suspension.
 */
package app.user;

import app.event.EventWrapper;

import kotlin.coroutines.Continuation;

public interface EventStreamSource {
    Object fetchEvent(EventWrapper event, Continuation continuation);
}
