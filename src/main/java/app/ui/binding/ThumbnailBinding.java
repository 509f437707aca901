/*
 * Binds a layout with one ShapeableImageView, held by ThumbnailImageBinding, and keeps no
 * variables or observed fields. invalidateAll sets the dirty flag to 0x1 and requests a rebind,
 * hasPendingBindings tests it, and executeBindings resets it to 0 without writing to the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

public final class ThumbnailBinding extends ThumbnailImageBinding {

    public ThumbnailBinding(Object bindingComponent, View root,
                             ShapeableImageView thumbnailImage) {
        super(bindingComponent, root, thumbnailImage);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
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
        // Any variable id counts as set; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
