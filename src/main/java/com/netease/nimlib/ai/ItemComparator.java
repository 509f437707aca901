/*
 * Comparator for StreamChunk that delegates to RequestCache.compareItems, which orders chunks by
 * ascending f() value.
 */
package com.netease.nimlib.ai;

import com.netease.nimlib.ai.stream.StreamChunk;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return RequestCache.compareItems((StreamChunk) obj, (StreamChunk) obj2);
    }
}
