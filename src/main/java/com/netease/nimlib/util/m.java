package com.netease.nimlib.util;

import java.util.LinkedHashSet;
import java.util.Iterator;

/** The most recent distinct items, at most capacity of them: adding one more drops the oldest. */
public class m<T> {

    private final int capacity;

    private final LinkedHashSet<T> items = new LinkedHashSet<>();

    public m(int capacity) {
        this.capacity = capacity;
    }

    /** Adds the item as the newest one. */
    public synchronized void a(T item) {
        items.remove(item);
        items.add(item);
        if (items.size() > capacity) {
            Iterator<T> oldest = items.iterator();
            oldest.next();
            oldest.remove();
        }
    }

    public synchronized boolean c(T item) {
        return items.contains(item);
    }
}
