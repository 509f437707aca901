/*
 * Stand-in for the adapter androidx.paging.Pager builds around a SuspendingPagingSourceFactory
 * (shrunk name): it gives the served Pager a plain factory that runs the suspending one.
 */
package paging;

import androidx.paging.PagingSource;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public class SuspendingFactoryAdapter implements Function0<PagingSource> {
    private final Object factory;

    public SuspendingFactoryAdapter(Object factory) {
        this.factory = factory;
    }

    @Override
    public PagingSource invoke() {
        try {
            return (PagingSource) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> ((SuspendingFactory) factory).create(continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
