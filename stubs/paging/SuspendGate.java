/*
 * Stand-in for androidx.paging's SuspendingPagingSourceFactory under another shrunk name (another
 * version's name of SuspendingFactory).
 */
package paging;

public interface SuspendGate<K, V> extends SuspendingFactory<K, V> {
}
