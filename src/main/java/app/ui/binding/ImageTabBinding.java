/*
 * Tab image binding with no expressions: a single dirty flag is set by invalidateAll, which also
 * requests a rebind, and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageTabBinding extends ImageTabBaseBinding {

    /**
     * Zero after construction, so the binding reports nothing pending until invalidated.
     */
    public long mDirtyFlags;

    public ImageTabBinding(Object bindingComponent, View view,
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
            // Set under the lock before the rebind is queued, so hasPendingBindings sees it.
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
        // Every id is accepted and nothing stored.
        boolean variableSet = true;
        return variableSet;
    }
}
