/*
 * Binding over a layout whose one mapped view is kept as divider, with no variables or observed
 * fields. The constructor calls FrameBinding with zero local fields, maps a single slot, clears
 * the divider's tag, tags the root and invalidates, so one rebind is pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class ViewHolderBinding extends FrameBinding {
    @NonNull
    public final View divider;
    public long dirtyFlags = -1;

   public  ViewHolderBinding( View root,  DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        final Object[] bindings =  ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        // divider is final, so it is assigned here once, from slot 0.
        this.divider = (View) bindings[0];
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire rebind, since nothing is bound to divider.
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
