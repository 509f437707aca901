/*
 * Concrete LabelTextBinding for a layout with no variables and no observed fields, so a pass only
 * resets its one dirty bit. The flags start at 0 and the constructor never calls invalidateAll, so
 * hasPendingBindings reports false until invalidateAll sets 0x1 and schedules the pass that clears
 * it again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class ButtonTextBinding extends LabelTextBinding {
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

    public ButtonTextBinding(Object bindingComponent, View rootView, TextView text1) {
            super(bindingComponent, rootView, text1);
    }

}
