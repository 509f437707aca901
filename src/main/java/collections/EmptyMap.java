package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's shared empty map (emptyMap()). */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
