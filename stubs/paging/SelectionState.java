/*
 * Stand-in for the adapter androidx.paging.Pager builds around a plain PagingSource factory under
 * another shrunk name (another version's name of FactoryAdapter).
 */
package paging;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public class SelectionState extends FactoryAdapter {
    public SelectionState(Function0<?> factory, Continuation<?> continuation) {
        super(factory, continuation);
    }
}
