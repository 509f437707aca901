package app.ui2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewBindingAdapter<T> extends DataBindingListAdapter<T> {
    public ViewBindingAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /** Binds one row: hands on to bindItem, the name the adapters implement. */
    public void bindData(T item, ViewDataBinding binding) {
        bindItem(item, binding);
    }

    /**
     * Binds [item] to its row's binding. The adapters implement one of two forms: this one, or
     * bind (the rating and user gift rows), to which this one hands on.
     */
    public void bindItem(Object item, ViewDataBinding binding) {
        bind(item, binding);
    }

    public void bind(Object item, ViewDataBinding binding) {
    }

    /** The position of the row being bound, while bindItem runs (the mic gift list's click reads it). */
    public int position;

    /** The row binding DataBindingListAdapter calls: hands on to bindDataItem with the row's position. */
    @Override
    public final void bindItem(int viewType, ViewDataBinding binding, Object data) {
        bindDataItem(getPosition(), binding, data);
    }

    @Override
    public final void bindDataItem(int position, ViewDataBinding binding, Object item) {
        this.position = position;
        // Unchecked cast; the item must be a T or the subclass fails with ClassCastException.
        bindData((T) item, binding);
    }

    @Override
    public final int getLayoutId(int viewType) {
        // The viewType is ignored, so every item uses the single layout from itemLayoutId.
        return itemLayoutId();
    }

    /** The rows' layout: hands on to layoutResId, the name the adapters implement. */
    public int itemLayoutId() {
        return layoutResId();
    }

    /** The one layout every row uses. */
    public abstract int layoutResId();
}
