package storage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * A store that keeps at most {@link #capacity} values: adding past it drops the oldest. The
 * tracker's config holder (app.tracker.ConfigHolder) makes one of 4.
 */
public final class SizedStore {
    public final int capacity;
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    public SizedStore(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void add(Object value) {
        if (capacity <= 0) {
            return;
        }
        while (values.size() >= capacity) {
            values.removeFirst();
        }
        values.addLast(value);
    }

    /** The kept values, oldest first. */
    public synchronized List<Object> values() {
        return new ArrayList<>(values);
    }

    public synchronized int size() {
        return values.size();
    }
}
