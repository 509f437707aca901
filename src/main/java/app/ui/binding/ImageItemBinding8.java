/*
 * Image item binding that passes its ImageView up and keeps just a dirty flag: invalidateAll sets
 * it and asks for a rebind, and the rebind resets it while binding nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding8 extends BackgroundImageBinding {

    /**
     * Holds 0 or 1 only; every access in this class is synchronized on the instance.
     */
    public long mDirtyFlags;

    public ImageItemBinding8(Object bindingComponent, View view,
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
            // The flag stays 1 until the queued executeBindings clears it.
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
        // With no observed fields, field changes are never taken as a reason to rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }
}
