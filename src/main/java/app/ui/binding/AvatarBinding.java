/*
 * Concrete binding over one avatar ImageView that sets no view data, so dirtyFlags only records
 * whether a rebind is due. invalidateAll sets it to 0x1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports any nonzero value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class AvatarBinding extends AbstractAvatarBinding {

    /**
     * Begins at 0 and the constructor never invalidates, so nothing is pending until invalidateAll
     * runs.
     */
    public long dirtyFlags = 0;

    public AvatarBinding( Object bindingComponent, View root,  ImageView avatar) {
        super(bindingComponent, root, avatar);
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
