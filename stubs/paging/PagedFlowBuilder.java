/*
 * Stand-in for androidx.paging's PageFetcher (internal there) under its shrunk name: the flow of
 * PagingData for a source factory, an initial key and a config. It hands on to the served Pager.
 */
package paging;

import androidx.paging.Pager;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public class PagedFlowBuilder<K, V> {
    public final Flow<PagingData<V>> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public PagedFlowBuilder(Function0<? extends PagingSource> factory, K initialKey, PageConfig config) {
        this.flow = new Pager<K, V>(config.config, initialKey, (Function0) factory).getFlow();
    }
}
