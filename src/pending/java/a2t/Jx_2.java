package a2t;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** androidx's ListAdapter under its short name: a list adapter whose items are diffed by the callback. */
public abstract class Jx_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    protected Jx_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
