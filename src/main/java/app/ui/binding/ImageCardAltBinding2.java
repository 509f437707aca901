/*
 * Image binding with nothing to bind: invalidateAll sets a single dirty flag and requests a
 * rebind, and the rebind just clears that flag again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageCardAltBinding2 extends ImageViewBaseBinding2 {

    /**
     * 0 while idle and 1 after invalidateAll; the Java default of 0 means no pending work right
     * after construction.
     */
    public long mDirtyFlags;

    public ImageCardAltBinding2(Object bindingComponent, View view,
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
            // The flag is written under the lock before requestRebind, so the queued pass sees it.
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
        // True for any id; no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
