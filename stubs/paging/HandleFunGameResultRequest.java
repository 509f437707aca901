/*
 * Stand-in for androidx.paging's PageFetcher under another shrunk name (another version's name of
 * PagedFlowBuilder); hands on to the served Pager through it.
 */
package paging;

import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;

public class HandleFunGameResultRequest<K, V> extends PagedFlowBuilder<K, V> {
    public HandleFunGameResultRequest(Function0<? extends PagingSource> factory, K initialKey, PageConfig config) {
        super(factory, initialKey, config);
    }
}
