/*
 * Stand-in for the adapter androidx.paging.Pager builds around a plain PagingSource factory
 * (shrunk name; the second argument is the unused continuation of the suspend lambda it was).
 */
package paging;

import androidx.paging.PagingSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public class FactoryAdapter implements Function0<PagingSource> {
    private final Function0<?> factory;

    public FactoryAdapter(Function0<?> factory, Continuation<?> continuation) {
        this.factory = factory;
    }

    @Override
    public PagingSource invoke() {
        return (PagingSource) factory.invoke();
    }
}
