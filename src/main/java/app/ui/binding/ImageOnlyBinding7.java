/*
 * Binds a layout with one ImageView, passed as backgroundImage to ImageBadgeBinding, and keeps no
 * variables or observed fields. invalidateAll sets the dirty flag and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageOnlyBinding7 extends ImageBadgeBinding {

    public ImageOnlyBinding7(Object bindingComponent, View root,
                              ImageView backgroundImage) {
        super(bindingComponent, root, backgroundImage);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, so no binding is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
