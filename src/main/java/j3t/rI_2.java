package j3t;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its short name: Fr is mapOf(pairs), JD toMap. */
public final class rI_2 {
    private rI_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> Fr(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> JD(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.toMap(pairs);
    }
}
