package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import chat.beltevik.videocall.R;

/**
 * The only slot is the ScrollView root. No include table or id map is passed, and onFieldChange() always
 * returns false.
 */
public final class ScrollBinding extends BasePlainBinding {

    public long mDirtyFlags;

    public ScrollBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The views are mapped once, before the superclass is set up.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, view, 1, null, null));
    }

    private ScrollBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, after both tags are set. It replaces the -1 with 1 and then calls requestRebind().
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }
}
