/*
 * Footer image binding with no expressions: one dirty flag is raised by invalidateAll, which then
 * requests a rebind, and executeBindings simply drops the flag back to zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageFooterBinding extends ImageFooterBaseBinding {

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidated.
     */
    public long mDirtyFlags;

    public ImageFooterBinding(Object bindingComponent, View view,
                             ImageView imageView) {
        super(bindingComponent, view, imageView);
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
            // Marked under the lock first so a concurrent hasPendingBindings sees the change
            // before the rebind is queued.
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
        // There are no observed fields, so no change ever dirties this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
