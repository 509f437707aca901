/*
 * Stand-in for the adapter androidx.paging.Pager builds around a SuspendingPagingSourceFactory
 * under another shrunk name (another version's name of SuspendingFactoryAdapter).
 */
package paging;

public class ProductHolder extends SuspendingFactoryAdapter {
    public ProductHolder(Object factory) {
        super(factory);
    }
}
