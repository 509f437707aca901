/*
 * Fetches an event by mapping the wrapper's type code to an RPC EventType and opening the event
 * stream. FirstEventCollector then takes the first response, running through withContext on the IO
 * dispatcher.
 */
package app.user;

import app.event.EventWrapper;
import app.network8.FakeCallOptions;
import app.proto2.ApiResponse;
import app.rpc.event.EventRequest;
import app.rpc.event.EventResponse;
import app.rpc.event.EventService;
import app.rpc.event.EventServiceClient;
import app.rpc.event.EventType;
import app.text.StringDecoder;

import com.beltevik.lib.scommon.RPCReason;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

public final class EventStreamRepository implements EventStreamSource {
    /**
     * The constructor stores the EventServiceClient here, typed as EventService, and every fetch
     * goes through it.
     */
    public final EventService service;

    public EventStreamRepository(EventServiceClient service) {
        this.service = service;
    }

    @Override
    public final Object fetchEvent(EventWrapper event, Continuation continuation) {
        // Code 0 maps to EVENT_TYPE_NONE and code 1 to EVENT_TYPE_USER_LOGIN. Any other code
        // leaves type null.
        int code = event.eventType.getCode();
        EventType type;
        if (code != 0) {
            if (code != 1) {
                type = null;
            } else {
                type = EventType.EVENT_TYPE_USER_LOGIN;
            }
        } else {
            type = EventType.EVENT_TYPE_NONE;
        }
        // A null type falls back to the first enum constant, so an unmapped code such as 7 sends
        // the same type as values()[0].
        EventType requestType = type == null ? EventType.values()[0] : type;
        // The second request argument is fixed at 4 for every call.
        EventRequest request = new EventRequest(requestType, 4);
        // Uses the same user-action RPC reason and call options as the claim-info fetch in
        // EventRepositoryImpl.
        Flow<ApiResponse<EventResponse>> flow = service.streamEvents(request, RPCReason.RPC_REASON_USER_ACTION.getValue(),
                null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        // Collection runs on Dispatchers.getIO(); the caller resumes with the collector's Success or error
        // value.
        return BuildersKt.withContext(Dispatchers.getIO(), new FirstEventCollector(flow, null), continuation);
    }
}
