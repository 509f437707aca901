/*
 * Concrete binding over one RecyclerView that binds no data and does not touch the list's adapter
 * or items. dirtyFlags is only a pending-rebind bit: invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends AbstractListBinding {
    /**
     * Stays 0 after construction, so hasPendingBindings is false until invalidateAll.
     */
    public long dirtyFlags = 0;
    public ListBinding( Object bindingComponent, View root,  RecyclerView list ) {
        super(bindingComponent, root, list);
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
        // No local fields exist that could change.
        return false;
    }
}
