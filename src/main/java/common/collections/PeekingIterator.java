package common.collections;

import java.util.Iterator;

/** Walks the wrapped iterator, handing out each element with its position from 0. */
public final class PeekingIterator<T> implements Iterator<IndexedValue<T>> {
    public final Iterator<T> iterator;
    private int index;

    public PeekingIterator(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public IndexedValue<T> next() {
        return new IndexedValue<>(index++, iterator.next());
    }
}
