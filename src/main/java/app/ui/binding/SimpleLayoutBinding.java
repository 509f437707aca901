/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. With no variables and no
 * observed fields, the dirty mask only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

public final class SimpleLayoutBinding extends BaseItemBinding {
    /**
     * It is -1 until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b1;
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

    public SimpleLayoutBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Registers zero observable local fields.
        super(view, 0, bindingComponent);
        // One slot, with no includes and no id lookups; slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, view, 1, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
