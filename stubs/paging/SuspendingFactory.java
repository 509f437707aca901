/*
 * Stand-in for androidx.paging's SuspendingPagingSourceFactory (internal there) under its shrunk
 * name: a factory that makes a new PagingSource in a coroutine.
 */
package paging;

import androidx.paging.PagingSource;
import kotlin.coroutines.Continuation;

public interface SuspendingFactory<K, V> {
    Object create(Continuation<? super PagingSource<K, V>> continuation);
}
