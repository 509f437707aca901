package Lists;

import common.Lists;

/** common.Lists' presize helper under the class and member names the Java callers use. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or 10 for any other iterable (a capacity to presize a list with). */
    public static int collectionSizeOrDefault(Iterable<?> items) {
        return Lists.collectionSizeOrDefault(items);
    }

    /** The same as {@link #collectionSizeOrDefault}. */
    public static int sizeOf(Iterable<?> items) {
        return Lists.collectionSizeOrDefault(items);
    }
}
