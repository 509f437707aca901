package listing;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx's PagingDataAdapter under the name the app's refresh callbacks read the
 * paged lists' adapters by (app.camera2.CallbackAdapter): the served adapter itself (submitData,
 * refresh, load-state listeners); a2t.Jx_2, the short name the adapters extend, is one.
 */
public abstract class PagedAdapter<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    protected PagedAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
