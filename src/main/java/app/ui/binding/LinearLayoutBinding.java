/*
 * Concrete LinearBinding with no variables and no observed fields, so a pass only resets its one
 * dirty bit. The flags start at 0 and the constructor never calls invalidateAll, so the binding
 * reports nothing pending until invalidateAll sets 0x1 and schedules the pass that clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding extends LinearBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever calls for a rebind.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    public LinearLayoutBinding(Object bindingComponent, View rootView, LinearLayout layout) {
            super(bindingComponent, rootView, layout);
    }

}
