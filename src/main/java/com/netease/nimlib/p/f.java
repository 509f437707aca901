package com.netease.nimlib.p;

import com.netease.nimlib.util.CollectionUtils;

import java.util.Collection;
import java.util.List;

/** The SDK's collection helpers under their short names (CollectionUtils'). */
public final class f {

    private f() {
    }

    /** Same as CollectionUtils.isEmpty. */
    public static boolean c(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    /** The items keep accepts (null items left out when skipNull). */
    public static <T> List<T> b(Collection<T> collection, boolean skipNull,
            CollectionUtils.ValueTransform<? super T, Boolean> keep) {
        return CollectionUtils.filter(collection, item -> (!skipNull || item != null) && keep.transform(item));
    }

    /** Same as CollectionUtils.filter. */
    public static <T> List<T> d(Collection<T> collection, CollectionUtils.ValueTransform<? super T, Boolean> keep) {
        return CollectionUtils.filter(collection, keep);
    }

    /** True when match accepts some item. */
    public static <T> Boolean b(Collection<T> collection, CollectionUtils.ValueTransform<? super T, Boolean> match) {
        return CollectionUtils.findFirst(collection, item -> Boolean.TRUE.equals(match.transform(item))) != null;
    }
}
