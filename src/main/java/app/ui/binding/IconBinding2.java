package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.R;

/**
 * The only slot is an ImageView root. There is no include table or id map, and onFieldChange() always returns
 * false.
 */
public final class IconBinding2 extends AbstractDailyCheckInBinding {

    public long mDirtyFlags;

    public IconBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The views are mapped once, before the superclass is set up.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, view, 1, null, null));
    }

    private IconBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        mDirtyFlags = -1L;
        ((android.widget.ImageView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last and leaves the flags at 1 until executeBindings() clears them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }
}
