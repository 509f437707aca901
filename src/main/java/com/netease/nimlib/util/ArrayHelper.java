package com.netease.nimlib.util;

/**
 * Array helpers of the IM SDK under the name its database proxy calls them by.
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    /** Runs the transform on each item of the array in order, as Kotlin's Array.forEach; a null array runs nothing. */
    public static <T> void forEach(T[] array, CollectionUtils.ValueTransform<? super T, ?> transform) {
        if (array == null) {
            return;
        }
        for (T item : array) {
            transform.transform(item);
        }
    }
}
