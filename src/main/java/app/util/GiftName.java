package app.util;

import collections.IterableUtils;

/** Collection sizes under the name the private room mapper builds its lists by. */
public final class GiftName {
    private GiftName() {
    }

    /** The size of a collection, else 10 (IterableUtils.sizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return IterableUtils.sizeOrDefault(iterable);
    }
}
