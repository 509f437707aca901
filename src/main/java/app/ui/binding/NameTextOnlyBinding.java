/*
 * Binds a layout with one TextView, which NameTextBinding2 exposes as both nameText and tvStatus.
 * No variables or observed fields exist, so invalidateAll only sets the dirty flag and requests a
 * rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class NameTextOnlyBinding extends NameTextBinding2 {

    public NameTextOnlyBinding(Object bindingComponent, View root, TextView nameText) {
        super(bindingComponent, root, nameText);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins at 0; the constructor does not invalidate, so hasPendingBindings is false until
     * invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
