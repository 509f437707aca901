package Fl;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for Kotlin's collections helpers (kotlin.collections.CollectionsKt) under the short
 * name the shrunk Java callers use (skin config, moment publisher, project merge, A/B preload,
 * index loops): each hands on to the stdlib's own.
 */
public final class b5 {
    private b5() {
    }

    /** arrayListOf(vararg elements). */
    @SafeVarargs
    public static <T> ArrayList<T> rI(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> sR(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(): an index loop passed Int.MAX_VALUE. */
    public static void wv() {
        CollectionsKt.throwIndexOverflow();
    }
}
