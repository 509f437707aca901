/*
 * Concrete binding over one ImageView that binds no data. invalidateAll marks it dirty with 0x1
 * and asks for a rebind, executeBindings clears the mark, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageItemBinding extends AbstractImageBinding {
    /**
     * Zero at construction because the constructor does not invalidate, so no first rebind is
     * pending.
     */
    public long dirtyFlags = 0;
    public ImageItemBinding( Object bindingComponent, View root,  ImageView image ) {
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
