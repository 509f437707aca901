package j3t;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its short name: Ay is mapOf(pair), z6 mapCapacity. */
public final class oz_2 {
    private oz_2() {
    }

    public static <K, V> Map<K, V> Ay(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static int z6(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
