/*
 * Binding for a layout whose only mapped slot is an ImageView root, with no includes and no id
 * map. It keeps a single dirty bit that invalidateAll sets and executeBindings clears, without
 * writing to the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.R;

public final class ItemIconBinding extends ViewBindingBase3 {

    /**
     * The -1 starting value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemIconBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // The views are mapped before the base constructor runs
    private ItemIconBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Declares zero local fields, which matches onFieldChange always reporting no change.
        super(view, 0, bindingComponent);
        ((ImageView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The constructor ends by marking the binding dirty and scheduling a rebind, so
        // hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
