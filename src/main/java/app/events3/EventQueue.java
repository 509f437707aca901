/*
 * Wraps a PrefsQueue named per instance, storing each payload's storage JSON as a string entry,
 * and fans out the queue's change events to registered FlushListeners. Queue access goes through
 * methods synchronized on this object.
 */
package app.events3;

import android.content.Context;

import app.dispatch.TaskSystem;
import app.queue.ChangeListener;
import app.queue.PrefsQueue;
import app.queue.ChangeType;

import unnamed.ChatHelperUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventQueue implements ChangeListener {
    public final PrefsQueue queue;
    public final List<FlushListener> listeners = Collections.synchronizedList(new ArrayList<>());
    public boolean scheduled = false;

    public EventQueue(Context context, TaskSystem taskSystem, String name) {
        this.queue = new PrefsQueue(context, taskSystem, name, Math.max(1, 100));
    }

    /**
     * Returns the backing queue's last-remove time, not an item count.
     */
    public synchronized long getPendingCount() {
        return this.queue.getLastRemoveTime();
    }

    /**
     * Removing before adding keeps each listener listed once and moves it to the end. The
     * scheduled flag makes this object register itself with the queue's items only on the first
     * call.
     */
    public synchronized void addListener(FlushListener flushListener) {
        this.listeners.remove(flushListener);
        this.listeners.add(flushListener);
        if (!this.scheduled) {
            this.queue.items.remove(this);
            this.queue.items.add(this);
            this.scheduled = true;
        }
    }

    @Override
    public void onChanged(ChangeType queueChange) {
        // Listeners run on a copy of the list, so a listener may add or remove listeners during
        // dispatch without disturbing the loop.
        ArrayList<FlushListener> snapshot = ChatHelperUtils.copyListSynchronized(this.listeners);
        if (snapshot.isEmpty()) {
            return;
        }
        for (FlushListener flushListener : snapshot) {
            flushListener.onFlush(queueChange);
        }
    }

    public synchronized int getSize() {
        return this.queue.size3();
    }

    public synchronized void flush() {
        this.queue.remove3();
    }

    public synchronized void enqueue(EventRequest eventRequest) {
        this.queue.update(eventRequest.getStorage().toString());
    }

    /** The same for any payload source, as the session dispatch task hands them in. */
    public synchronized void enqueue(PayloadSource payload) {
        this.queue.update(payload.getStorage().toString());
    }

    public synchronized void clear() {
        this.queue.clear();
    }

    /**
     * Unlike enqueue, which calls update, this calls add and returns its result.
     */
    public synchronized boolean offer(PayloadSource afterCallActionData) {
        return this.queue.add(afterCallActionData.getStorage().toString());
    }
}
