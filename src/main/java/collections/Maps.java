package collections;

import common.Pair2;

import java.util.Map;

/** Lists.MapUtils' mapOf under the name the gallery save's result (app.bridge2.SaveToGalleryContinuation) builds its map by. */
public final class Maps {
    private Maps() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair2<? extends K, ? extends V>... pairs) {
        return Lists.MapUtils.mapOf(pairs);
    }
}
