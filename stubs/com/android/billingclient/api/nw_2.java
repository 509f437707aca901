package com.android.billingclient.api;

import android.util.LruCache;

/**
 * Stand-in for a shrunk class under this short name (not one of the billing library's): a
 * two-way pair of LRU caches of one size, b5 and n, as app.domain.relation.DomainRelationCache keeps
 * a domain mapping in both directions (b5: replacement to original, n: original to replacement).
 * Touched members only.
 */
public final class nw_2 {
    public final LruCache<String, String> b5;
    public final LruCache<String, String> n;

    public nw_2(int maxSize) {
        b5 = new LruCache<>(maxSize);
        n = new LruCache<>(maxSize);
    }
}
