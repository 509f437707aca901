package common.collections;

/** One element of an iteration with its position, as PeekingIterator hands them out. */
public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
