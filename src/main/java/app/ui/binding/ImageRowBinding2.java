/*
 * Row image binding with a single dirty flag: invalidateAll raises it and schedules a rebind, and
 * executeBindings clears it without writing to the image view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageRowBinding2 extends ImageRowBaseBinding {

    /**
     * Zero at construction, 1 after invalidateAll, zero again after the rebind.
     */
    public long mDirtyFlags;

    public ImageRowBinding2(Object bindingComponent, View view,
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
            // Written under the lock before requestRebind so the queued pass and
            // hasPendingBindings agree.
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
        // Always true; the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
