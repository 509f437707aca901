/*
 * Concrete subclass of ImageBaseBinding2 over one ImageView that binds no data. invalidateAll sets
 * its one dirty bit to 0x1 and requests a rebind; executeBindings clears the bit and
 * hasPendingBindings reads it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageOnlyBinding extends ImageBaseBinding2 {
    /**
     * Remains 0 until invalidateAll, since the constructor does not call it.
     */
    public long dirtyFlags = 0;
    public ImageOnlyBinding( Object bindingComponent, View root,  ImageView image ) {
        super(bindingComponent, root, image);
    }
    @SuppressWarnings("checkstyle:MagicNumber")
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false for every change.
        return false;
    }
}
