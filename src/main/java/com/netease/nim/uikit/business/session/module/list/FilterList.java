/*
 * An ArrayList whose single-item add methods and addAll drop any item the filter rejects; a null
 * filter accepts everything.
 */
package com.netease.nim.uikit.business.session.module.list;

import java.util.ArrayList;
import java.util.Collection;

/** A list that takes only the items its filter accepts. */
public class FilterList<T> extends ArrayList<T> {
    private final IFilter filter;

    public FilterList(IFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean add(T item) {
        // A rejected item returns false and leaves the list unchanged.
        return (filter == null || filter.isValid(item)) && super.add(item);
    }

    @Override
    public void add(int index, T item) {
        // A rejected item is dropped silently, so nothing shifts.
        if (filter == null || filter.isValid(item)) {
            super.add(index, item);
        }
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        boolean changed = false;
        for (T item : items) {
            // Each item goes through add, so the filter applies to every one. The result is true
            // when at least one was taken; for example, three items with one accepted gives true.
            changed |= add(item);
        }
        return changed;
    }

    /** Decides which items the list takes. */
    public interface IFilter {
        boolean isValid(Object item);
    }
}
