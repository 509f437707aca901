/*
 * Subtitle image binding that only tracks pending work: invalidateAll sets one dirty flag and
 * requests a rebind, and executeBindings clears it with no view updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageSubtitleBinding extends ImageContainerBinding {

    /**
     * Either 0 or 1, and touched only inside synchronized blocks here.
     */
    public long mDirtyFlags;

    public ImageSubtitleBinding(Object bindingComponent, View view,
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
            // Stays 1 until the scheduled executeBindings resets it.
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
        // No fields are observed, so nothing here can raise the flag except invalidateAll.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True for any id, value ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
