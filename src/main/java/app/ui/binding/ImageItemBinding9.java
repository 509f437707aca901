/*
 * Concrete binding over ImageSubtitleBaseBinding that tracks one dirty bit and binds nothing
 * itself: invalidateAll sets the bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageItemBinding9 extends ImageSubtitleBaseBinding {

    /**
     * Either 0 or 1; read and written only under this object's lock.
     */
    public long dirtyFlags;

    public ImageItemBinding9(Object bindingComponent, View view, ImageView ivImage) {
        super(bindingComponent, view, ivImage);
    } 
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        } requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
