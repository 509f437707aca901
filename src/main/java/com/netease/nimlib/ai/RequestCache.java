/*
 * Process-wide cache for AI stream requests, reached through getInstance. It keeps one a entry per
 * request id, built from the latest ModelStreamCallResult and a time, plus a sorted set of
 * StreamChunk objects per key, a set of pending ids, and two m instances for recent ids and keys.
 * Methods keyed by a string ignore a null or empty key: lookups return null, 0 or false, and
 * updates do nothing. The id and key methods are synchronized on the instance, while the entry and
 * sorted-set methods rely on ConcurrentHashMap and putIfAbsent instead.
 */
package com.netease.nimlib.ai;

import android.text.TextUtils;

import com.netease.nimlib.ai.stream.a;
import com.netease.nimlib.ai.model.ModelStreamCallResult;
import com.netease.nimlib.ai.stream.StreamChunk;
import com.netease.nimlib.util.m;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public class RequestCache {
    private final ConcurrentHashMap<String, a> entries;
    private final m<String> recentIds;
    private final m<String> recentKeys;
    /**
     * Wrapped in a synchronized set, in addition to being guarded by the synchronized methods
     * below.
     */
    private Set<String> pendingIds = Collections.synchronizedSet(new HashSet());
    /**
     * Maps a key to chunks kept in order of f(). The comparator is chosen by whichever add method
     * first creates the set for that key.
     */
    private final ConcurrentHashMap<String, SortedSet<StreamChunk>> sortedSets = new ConcurrentHashMap<>();

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance lazily without explicit locking.
     */
    public static class SingletonHolder {
        private static final RequestCache INSTANCE = new RequestCache();

        public static RequestCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Both rank comparisons subtract f() values, so a negative result puts the first chunk
     * earlier; the two give identical orders.
     */
    private static int compareByRank(StreamChunk first, StreamChunk second) {
        return first.f() - second.f();
    }

    private static int compareByRankSingle(StreamChunk first, StreamChunk second) {
        return first.f() - second.f();
    }

    public static RequestCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public static int compareItems(StreamChunk first, StreamChunk second) {
        return compareByRank(first, second);
    }

    public static int compareItemsSingle(StreamChunk first, StreamChunk second) {
        return compareByRankSingle(first, second);
    }

    /**
     * Clears only the request entries and the sorted sets; pending ids and the recent id and key
     * records are kept.
     */
    public void clearCaches() {
        this.entries.clear();
        this.sortedSets.clear();
    }

    public void reset() {
    }

    public void removeSortedSet(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.sortedSets.remove(str);
    }

    public SortedSet<StreamChunk> getSortedSet(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return this.sortedSets.get(str);
    }

    public synchronized void addRecentKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.recentKeys.a(str);
    }

    public synchronized boolean containsRecentKey(String str) {
        boolean empty = TextUtils.isEmpty(str);
        boolean contains = false;
        if (empty) {
            return false;
        }
        if (this.recentKeys.c(str)) {
            contains = true;
        }
        return contains;
    }

    public synchronized void addRecentId(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.recentIds.a(str);
    }

    public synchronized boolean containsRecentId(String str) {
        boolean empty = TextUtils.isEmpty(str);
        boolean contains = false;
        if (empty) {
            return false;
        }
        if (this.recentIds.c(str)) {
            contains = true;
        }
        return contains;
    }

    public synchronized void addPendingId(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.pendingIds.add(str);
    }

    public synchronized boolean containsPendingId(String str) {
        boolean empty = TextUtils.isEmpty(str);
        boolean contains = false;
        if (empty) {
            return false;
        }
        if (this.pendingIds.contains(str)) {
            contains = true;
        }
        return contains;
    }

    public synchronized void removePendingId(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.pendingIds.remove(str);
    }

    private RequestCache() {
        // recentIds and recentKeys are m instances built with 1000 and 100.
        this.recentIds = new m<>(1000);
        this.recentKeys = new m<>(100);
        this.entries = new ConcurrentHashMap<>();
    }

    /**
     * Ignores a null item or one without a request id. The first call for an id stores a new
     * entry, and later calls pass the new item and time to the existing entry. putIfAbsent keeps
     * this correct when two threads add the same id at once, though a spare entry is built and
     * discarded whenever one already exists.
     */
    public void addRequestItem(ModelStreamCallResult item, long time) {
        if (item == null || TextUtils.isEmpty(item.getRequestId())) {
            return;
        }
        a entry = this.entries.putIfAbsent(item.getRequestId(), new a(item, time));
        if (entry != null) {
            entry.a(item);
            entry.a(time);
        }
    }

    /**
     * Returns 0 for an empty or unknown id, so callers cannot tell that case from a stored time of
     * 0.
     */
    public long getRequestTime(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0L;
        }
        a entry = this.entries.get(str);
        if (entry != null) {
            return entry.b();
        }
        return 0L;
    }

    public ModelStreamCallResult getRequestItem(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        a entry = this.entries.get(str);
        if (entry != null) {
            return entry.a();
        }
        return null;
    }

    public void updateRequestTime(String str, long time) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        a entry = this.entries.get(str);
        if (entry != null) {
            entry.a(time);
        }
    }

    public void removeRequest(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.entries.remove(str);
    }

    public SortedSet<StreamChunk> addAllToSortedSet(String str, List<StreamChunk> list) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // A null or empty list adds nothing and returns the current set, which may be null.
        if (list == null || list.isEmpty()) {
            return this.sortedSets.get(str);
        }
        SortedSet<StreamChunk> sortedSet = this.sortedSets.get(str);
        // If two threads both find no set, each builds one, but putIfAbsent keeps the first and
        // the other thread adopts it, so all chunks land in one set.
        if (sortedSet == null) {
            // Single add and addAll calls are synchronized, but callers iterating the returned set
            // must synchronize on it themselves.
            sortedSet = Collections.synchronizedSortedSet(new TreeSet(new ItemComparator()));
            SortedSet<StreamChunk> existing = this.sortedSets.putIfAbsent(str, sortedSet);
            if (existing != null) {
                sortedSet = existing;
            }
        }
        // The TreeSet treats a chunk whose f() equals that of a chunk already present as a
        // duplicate and does not add it; adding chunks with f() values 2, 1, 2 leaves two chunks,
        // ordered 1 then 2.
        sortedSet.addAll(list);
        return sortedSet;
    }

    /**
     * Works like addAllToSortedSet for a single chunk; a null chunk returns the current set
     * unchanged.
     */
    public SortedSet<StreamChunk> addToSortedSet(String str, StreamChunk chunk) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        if (chunk == null) {
            return this.sortedSets.get(str);
        }
        SortedSet<StreamChunk> sortedSet = this.sortedSets.get(str);
        if (sortedSet == null) {
            sortedSet = Collections.synchronizedSortedSet(new TreeSet(new SingleItemComparator()));
            SortedSet<StreamChunk> existing = this.sortedSets.putIfAbsent(str, sortedSet);
            if (existing != null) {
                sortedSet = existing;
            }
        }
        sortedSet.add(chunk);
        return sortedSet;
    }
}
