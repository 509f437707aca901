package a2t;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx's PagingDataAdapter under its short name: a list adapter fed with paging data
 * (submitData, refresh, load-state listeners) whose items are diffed by the callback. It is a
 * listing.PagedAdapter, the name the refresh callbacks read these adapters by.
 */
public abstract class Jx_2<T, VH extends RecyclerView.ViewHolder> extends listing.PagedAdapter<T, VH> {
    protected Jx_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
