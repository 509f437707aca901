package binding;

import android.view.View;
import chat.beltevik.videocall.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import app.ui.binding.TextOnlyBinding8;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class ScrollTextBinding extends TextOnlyBinding8 {

    public long dirtyFlags = -1L;

    public ScrollTextBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    /**
     * The form the app's data binder mapper builds for this layout: its root is the one view, so
     * slot 0 is the TextView.
     */
    public ScrollTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
