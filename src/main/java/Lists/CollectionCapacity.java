package Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import common.Pair2;
import kotlin.Pair;

/**
 * One-element lists and maps and the hash map capacity for an expected size (kotlin.collections'
 * listOf, mapOf and mapCapacity under the names the Java callers use).
 */
public final class CollectionCapacity {
    private CollectionCapacity() {
    }

    /** A read-only map holding the one pair. */
    public static <K, V> Map<K, V> mapOf(Pair2<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    /** A read-only map holding the one pair. */
    public static <K, V> Map<K, V> singletonMap(Pair<? extends K, ? extends V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    /** A read-only list holding the one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** The initial capacity a HashMap needs to hold expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // The default load factor is 0.75.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** The same as {@link #mapCapacity}. */
    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
