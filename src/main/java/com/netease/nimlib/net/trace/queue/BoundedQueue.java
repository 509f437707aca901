/*
 * Keeps at most maxSize non-null elements in insertion order and drops the oldest one to make room
 * for a new one. All of this works on a single ArrayDeque, which callers can also reach directly
 * through getQueue. Size, remaining capacity and removal all read that same deque, so anything
 * changed through getQueue counts against the limit too.
 */
package com.netease.nimlib.net.trace.queue;

import app.text.AppUtils;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Queue;

/**
 * Fixed-size queue that evicts its oldest element when a new one is added while full.
 */
public final class BoundedQueue<E> implements Serializable {
    private final ArrayDeque<E> queue;
    final int maxSize;
    private static final long serialVersionUID = 0L;

    private BoundedQueue(int maxSize) {
        // A negative size fails here with an IllegalArgumentException whose message includes the
        // rejected value.
        Preconditions2.checkArgument(maxSize >= 0, AppUtils.stripNoiseChars("max$Siz%e (&%s)' mu(st )>= *0"), maxSize);
        this.queue = new ArrayDeque(maxSize);
        this.maxSize = maxSize;
    }

    public static <E> BoundedQueue<E> create(int capacity) {
        return new BoundedQueue(capacity);
    }

    public Queue<E> getQueue() {
        return this.queue;
    }

    public int size2() {
        return this.getQueue().size();
    }

    public E peek() {
        return this.queue.peek();
    }

    public Iterator<E> iterator() {
        return this.queue.iterator();
    }

    public int remainingCapacity() {
        return this.maxSize - this.size2();
    }

    public boolean remove2(Object o) {
        return this.getQueue().remove(Preconditions2.checkNotNull(o));
    }

    public boolean add(E e) {
        Preconditions2.checkNotNull(e);
        // With capacity zero the element is not stored, yet the call still reports true.
        if (this.maxSize == 0) {
            return true;
        } else {
            // When full, the head is evicted first: with maxSize 3 holding a, b, c, adding d
            // removes a and leaves b, c, d.
            if (this.size2() == this.maxSize) {
                this.queue.remove();
            }

            this.queue.add(e);
            return true;
        }
    }
}
