/*
 * CardContainerBinding subclass that receives its ImageView ready-made instead of mapping views;
 * it keeps only a pending-rebind flag and binds no data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewHolderBinding extends CardContainerBinding {
    /**
     * Has no initializer and the constructor never invalidates, so it stays 0 and
     * hasPendingBindings returns false until invalidateAll is first called.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    public ImageViewHolderBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, imageView);
    }
}
