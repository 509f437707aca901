/*
 * Binds a layout whose root is an ImageView, using ImageSlotBindingBase; it maps that one view,
 * registers itself on the root and tracks only whether a rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

public final class ImageHeaderBinding extends ImageSlotBindingBase {
    public long mDirtyFlags;

    public ImageHeaderBinding(View root, DataBindingComponent component) {
        // The single mapped slot is the root itself, cast to ImageView; another root type fails
        // with ClassCastException.
        super(component, root, (ImageView) mapBindings(component, root, 1, null, null)[0]);
        // -1 marks everything pending until invalidateAll replaces it with 1.
        this.mDirtyFlags = -1L;
        // Clears the tag used to find the view during mapping.
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view property is written.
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
        // No observable is tracked, so every change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
