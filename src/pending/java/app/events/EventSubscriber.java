package app.events;

import app.call6.RecordSource;
import app.notify2.ThirdSignalDispatcher;

import kotlin.jvm.functions.Function1;

public final class EventSubscriber<IN, OUT> extends EventFlow<RecordSource, IN, OUT> {
    public EventSubscriber(Function1 recordSource, Function1 moduleHandler) {
        super(0, recordSource, moduleHandler);
        // Every instance joins the shared apiSubscribers list as the last step of construction;
        // nothing here removes it.
        ThirdSignalDispatcher.apiSubscribers.add(this);
    }
}
