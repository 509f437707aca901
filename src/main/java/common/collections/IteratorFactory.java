package common.collections;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/** Hands out a fresh iterator over the given iterable each time it is invoked. */
public final class IteratorFactory<T> implements Function0<Iterator<T>> {
    private final Iterable<T> iterable;

    public IteratorFactory(Iterable<T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<T> invoke() {
        return iterable.iterator();
    }
}
