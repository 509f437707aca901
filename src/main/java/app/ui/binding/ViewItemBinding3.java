/*
 * View binding with no data: invalidateAll sets one dirty flag and requests a rebind, and
 * executeBindings clears it again.
 */
package app.ui.binding;

import android.view.View;

public final class ViewItemBinding3 extends ViewBaseBinding5 {

    /**
     * Zero at construction, so nothing is pending until invalidated; accessed only under the lock
     * here.
     */
    public long mDirtyFlags;

    public ViewItemBinding3(Object bindingComponent, View view,
                              View view2) {
        super(bindingComponent, view, view2);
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
            // Any non-zero value keeps hasPendingBindings true until the rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True for every id; nothing stored.
        boolean variableSet = true;
        return variableSet;
    }
}
