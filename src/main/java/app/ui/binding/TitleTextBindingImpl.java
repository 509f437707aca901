package app.ui.binding;

import android.view.View;
import chat.beltevik.videocall.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

/**
 * Has no variables or observed fields. executeBindings() only clears the flags and onFieldChange() always returns false.
 */
public final class TitleTextBindingImpl extends TitleTextBinding5 {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses, so assigning it marks everything dirty.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public TitleTextBindingImpl(Object bindingComponent, View root, final TextView tvTitle) {
        super(bindingComponent, root, tvTitle);
    }

    /**
     * The form the app's data binder mapper builds for this layout: its root is the one view, so
     * slot 0 is the TextView.
     */
    public TitleTextBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
