/*
 * Builds a binding for a layout with one mapped view. It keeps that view as emptyView, registers
 * itself on the root and schedules a first rebind, and it binds no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

public final class EmptyViewBinding extends BaseGenericBinding {

    public final View emptyView;

    /**
     * The -1 initializer is replaced by 0x1 when the constructor calls invalidateAll, so a rebind
     * is pending from creation until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;


    public EmptyViewBinding(View root,  DataBindingComponent bindingComponent) {
        // The mapping uses one slot and no include or id tables, so the returned array holds only
        // the view at index 0.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }
    private EmptyViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.emptyView = (View) bindings[0];
        this.emptyView.setTag(null);
        // Stores this binding on the root under the dataBinding tag key, which is where binding
        // lookups for a view read it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
