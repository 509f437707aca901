package j3t;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' addAll under a short name: Gk adds an array, EK an iterable. */
public final class jk_2 {
    private jk_2() {
    }

    public static <T> boolean Gk(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean EK(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
