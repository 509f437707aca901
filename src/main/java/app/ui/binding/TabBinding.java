/*
 * Concrete binding over one AutoWrapTabView that binds no data and adds no tabs. invalidateAll
 * sets its one dirty bit to 0x1 and requests a rebind, and executeBindings clears the bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;

public final class TabBinding extends AbstractTabBinding {
    /**
     * Left at 0 by the constructor, so nothing is pending until invalidateAll.
     */
    public long dirtyFlags = 0;
    public TabBinding( Object bindingComponent, View root,  AutoWrapTabView tabView ) {
        super(bindingComponent, root, tabView);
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
        // Returns false for every field change, because nothing is observed.
        return false;
    }
}
