/*
 * Treats a null collection the same as an empty one, so callers need no separate null check.
 */
package com.netease.nimlib.util;

import java.util.Collection;

/** Null-safe list checks. */
public final class ListUtil {

    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
