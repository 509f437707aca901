/*
 * Stand-in for androidx.paging.PagingConfig under the shrunk name the paged-list coroutines import
 * (the default-arguments constructor: page size, prefetch distance, initial load size, defaults mask).
 * It hands on to the served PagingConfig.
 */
package paging;

import androidx.paging.PagingConfig;

public class PageConfig {
    public final PagingConfig config;

    public PageConfig(int pageSize, int prefetchDistance, int initialLoadSize, int defaultsMask) {
        // Mask bits as in PagingConfig's default-arguments constructor: bit 1 = prefetchDistance left
        // to its default (the page size), bit 3 = initialLoadSize left to its default (3 pages).
        this.config = new PagingConfig(pageSize,
                (defaultsMask & 2) != 0 ? pageSize : prefetchDistance,
                true,
                (defaultsMask & 8) != 0 ? pageSize * PagingConfig.DEFAULT_INITIAL_PAGE_MULTIPLIER : initialLoadSize);
    }
}
