/*
 * Concrete binding over AvatarIncludeBinding whose only state is one dirty bit: invalidateAll()
 * sets 0x1 and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * true while any bit remains.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Has no variables or observed fields. executeBindings() only clears the flags and onFieldChange() always returns false.
 */
public final class AvatarIncludeBindingImpl extends AvatarIncludeBinding {
    /**
     * Starts at 0 because the constructor only forwards to the base class, so hasPendingBindings()
     * stays false until invalidateAll() runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public AvatarIncludeBindingImpl(Object bindingComponent, View root, final ImageView ivAvatar) {
        super(bindingComponent, root, ivAvatar);
    }
}
