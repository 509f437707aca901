package app.ui2.untyped;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.ui2.BindingListAdapter;

/**
 * The base of the single-layout rows that bind their item untyped, bindItem(View, Object), and cast
 * it themselves (contribution rank, private room theme, room background). app.ui2.ItemBindingAdapter
 * serves the typed rows; its typed bindItem(View, T) can't be overridden by the untyped form, so
 * these rows take this base of the same name.
 */
public abstract class ItemBindingAdapter<T> extends BindingListAdapter<T> {
    public ItemBindingAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public final void bindItem(View view, int viewType, Object item) {
        // The view type is ignored; only the view and the item reach the row.
        bindItem(view, item);
    }

    public abstract void bindItem(View view, Object item);

    @Override
    public final int getLayoutId(int viewType) {
        // Every row uses the single layout from layoutResId.
        return layoutResId();
    }

    public abstract int layoutResId();
}
