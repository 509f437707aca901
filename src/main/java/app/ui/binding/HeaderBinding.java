/*
 * Concrete binding over one header TextView that binds no data. invalidateAll raises bit 0x1 and
 * requests a rebind; executeBindings only clears the bit, and hasPendingBindings returns true
 * while any bit is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class HeaderBinding extends AbstractHeaderBinding {
    public long dirtyFlags = 0;

    public HeaderBinding( Object bindingComponent, View root,  TextView header ) {
        super(bindingComponent, root, header);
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
        // Accepts any id and value without storing them, because there are no variables to set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
