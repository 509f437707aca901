package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding over a layout with one mapped TextView and no variables. The constructor calls
 * SimpleBinding with zero local fields, maps one slot, and clears the TextView's tag without
 * keeping the view. It then tags the root and invalidates, after which dirtyFlags only tracks
 * whether a rebind is pending.
 */
public final class SingleTextItemBinding extends SimpleBinding {

    public long dirtyFlags = -1;
   public  SingleTextItemBinding(View root,   DataBindingComponent bindingComponent) {
        super(root,0, bindingComponent);
        final Object[] bindings =  ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((TextView) bindings[0]).setTag(null);
        // R.id.dataBinding is the tag DataBindingUtil.getBinding reads to return this instance
        // from the root.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 from the field initializer with 0x1.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
         return false;
        }
}
