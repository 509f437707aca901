package app.appevents;

import java.util.ArrayList;
import java.util.List;

/** The events of one key waiting to be flushed. */
public final class EventBatch {
    public final List<LoggedEvent> events = new ArrayList<>();

    public void add(LoggedEvent event) {
        events.add(event);
    }

    public int size() {
        return events.size();
    }
}
