/*
 * Image card binding that tracks only whether a rebind is due: invalidateAll marks it and requests
 * one, and executeBindings clears the mark without touching any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageCardBinding5 extends ImageCardBaseBinding {

    /**
     * Only the values 0 and 1 are ever stored, always inside synchronized blocks of this class.
     */
    public long mDirtyFlags;

    public ImageCardBinding5(Object bindingComponent, View view,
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
            // Setting 1 makes hasPendingBindings true until the scheduled executeBindings runs.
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
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
