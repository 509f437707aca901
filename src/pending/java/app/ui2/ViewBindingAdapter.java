package app.ui2;

import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewBindingAdapter<T> extends DataBindingListAdapter<T> {
    public ViewBindingAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public abstract void bindData(T item, e8_2 binding);

    @Override
    public final void bindDataItem(int position, e8_2 binding, Object item) {
        // Unchecked cast; the item must be a T or the subclass fails with ClassCastException.
        bindData((T) item, binding);
    }

    @Override
    public final int getLayoutId(int viewType) {
        // The viewType is ignored, so every item uses the single layout from itemLayoutId.
        return itemLayoutId();
    }

    public abstract int itemLayoutId();
}
