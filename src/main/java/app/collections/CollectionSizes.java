package app.collections;

import common.Lists;

/** common.Lists' presize helper under the class and member names the live wall listener uses. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or 10 for any other iterable (a capacity to presize a list with). */
    public static int sizeHint(Iterable<?> items) {
        return Lists.collectionSizeOrDefault(items);
    }
}
