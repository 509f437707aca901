/*
 * Stand-in for androidx.paging.PagingConfig under another shrunk name (another version's name of
 * PageConfig); hands on to the served PagingConfig through PageConfig.
 */
package paging;

public class FlowConfig extends PageConfig {
    public FlowConfig(int pageSize, int prefetchDistance, int initialLoadSize, int defaultsMask) {
        super(pageSize, prefetchDistance, initialLoadSize, defaultsMask);
    }
}
