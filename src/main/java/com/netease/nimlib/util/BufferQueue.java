/*
 * Keeps a bounded window of recent items in a linked list, and every method locks on that list.
 */
package com.netease.nimlib.util;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** The last {@code capacity} items added, oldest first. */
public class BufferQueue<T> {

    private final int capacity;
    private final LinkedList<T> items = new LinkedList<>();

    public BufferQueue(int capacity) {
        // Zero or negative capacity becomes 1, so the queue always keeps the newest item.
        this.capacity = Math.max(1, capacity);
    }

    public void add(T item) {
        synchronized (items) {
            items.addLast(item);
            // With capacity 3 and items a, b, c, adding d drops a.
            while (items.size() > capacity) {
                items.removeFirst();
            }
        }
    }

    /** A copy of the held items, oldest first. */
    public List<T> items() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    public int size() {
        synchronized (items) {
            return items.size();
        }
    }

    public void clear() {
        synchronized (items) {
            items.clear();
        }
    }
}
