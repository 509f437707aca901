package a2t;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx's PagingDataAdapter under its short name: a list adapter fed with paging data
 * (submitData, refresh, load-state listeners) whose items are diffed by the callback.
 */
public abstract class Jx_2<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    protected Jx_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
