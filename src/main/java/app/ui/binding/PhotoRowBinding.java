/*
 * Binds a layout with one ImageView, which PhotoBaseBinding exposes as both photoImage and
 * ivPhoto. With no variables or observed fields, its state is a dirty flag that invalidateAll sets
 * before requesting a rebind and executeBindings clears without touching the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class PhotoRowBinding extends PhotoBaseBinding {

    public PhotoRowBinding(Object bindingComponent, View root,
                            ImageView photoImage) {
        super(bindingComponent, root, photoImage);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Zero until invalidateAll is first called, since the constructor never calls it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
