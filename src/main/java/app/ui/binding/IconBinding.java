/*
 * Concrete binding over one icon ImageView with no variables or observed fields. dirtyFlags holds
 * only the pending-rebind bit, which invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class IconBinding extends AbstractIconBinding {
    /**
     * Left at 0 by the constructor, so hasPendingBindings is false until the first invalidateAll.
     */
    public long dirtyFlags = 0;
    public IconBinding( Object bindingComponent, View root,  ImageView icon ) {
        super(bindingComponent, root, icon);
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
        // No local fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
