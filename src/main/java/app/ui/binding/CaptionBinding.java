/*
 * Concrete binding over one caption TextView that sets no view data. invalidateAll raises its
 * single dirty bit and requests a rebind, executeBindings clears the bit, and hasPendingBindings
 * reads it to tell the library whether a rebind is needed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class CaptionBinding extends AbstractCaptionBinding {
    /**
     * Zero at construction, since the constructor does not call invalidateAll.
     */
    public long dirtyFlags = 0;
    public CaptionBinding( Object bindingComponent, View root,  TextView caption ) {
        super(bindingComponent, root, caption);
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
        return false;
    }
}
