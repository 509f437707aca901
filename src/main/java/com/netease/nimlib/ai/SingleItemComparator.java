/*
 * Comparator for StreamChunk that delegates to RequestCache.compareItemsSingle, which orders
 * chunks by ascending f() value.
 */
package com.netease.nimlib.ai;

import com.netease.nimlib.ai.stream.StreamChunk;

import java.util.Comparator;

public final class SingleItemComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return RequestCache.compareItemsSingle((StreamChunk) obj, (StreamChunk) obj2);
    }
}
