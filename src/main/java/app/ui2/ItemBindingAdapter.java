package app.ui2;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ItemBindingAdapter<T> extends BindingListAdapter<T> {
    public ItemBindingAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * The bound row's position ({@link #position}) under the name the super-win rows pick their
     * position icon by; set as each row binds.
     */
    protected int itemType;

    @Override
    public final void bindItem(View view, int position, Object item) {
        itemType = this.position;
        // The position is ignored; only the view and the item reach subclasses.
        bindView(view, item);
    }

    /**
     * Hands on to {@link #bindItem(View, Object)}, the form most rows override (the others
     * override this one); the row's position is {@code position} meanwhile.
     */
    public void bindView(View view, Object item) {
        bindItem(view, (T) item);
    }

    /** {@link #bindView} under the form most rows override; each row overrides one of the two. */
    public void bindItem(View view, T item) {
        bindView(view, item);
    }

    @Override
    public final int getLayoutId(int viewType) {
        // The viewType is ignored, so every row uses the single layout from layoutResId.
        return layoutResId();
    }

    public abstract int layoutResId();
}
