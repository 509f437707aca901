package app.appevents;

import java.util.HashMap;
import java.util.Map;

/** The waiting app events, one batch per key. */
public final class EventStore {
    private final Map<EventKey, EventBatch> batches = new HashMap<>();

    public synchronized EventBatch getBatch(EventKey key) {
        return batches.get(key);
    }

    /** The number of events waiting in all batches. */
    public synchronized int eventCount() {
        int count = 0;
        for (EventBatch batch : batches.values()) {
            count += batch.size();
        }
        return count;
    }

    /** Takes every waiting event out of its batch. */
    public synchronized int drain() {
        int count = eventCount();
        for (EventBatch batch : batches.values()) {
            batch.events.clear();
        }
        return count;
    }
}
