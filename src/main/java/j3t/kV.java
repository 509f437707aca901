package j3t;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's collectionSizeOrDefault(10) under a short name. */
public final class kV {
    private kV() {
    }

    public static int EZ(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
