/*
 * Widget image binding whose only state is a dirty flag: invalidateAll raises it and schedules a
 * rebind, and executeBindings lowers it without updating the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageWidgetBinding extends ImageWidgetBaseBinding {

    /**
     * Holds 0 or 1, read and written only under this instance's lock.
     */
    public long mDirtyFlags;

    public ImageWidgetBinding(Object bindingComponent, View view,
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
            // Any non-zero value keeps hasPendingBindings true until the queued pass.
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
        // No observed fields, so field changes never request work.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id; nothing is bound.
        boolean variableSet = true;
        return variableSet;
    }
}
