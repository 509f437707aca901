package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Concrete NameTextBinding with no variables and no observed fields. Its only state is a dirty
 * flag that invalidateAll() raises and executeBindings() clears, and nothing is written to
 * nameView.
 */
public final class NameTextImplBinding extends NameTextBinding {

    /**
     * Only 0 or 0x1 is ever stored: invalidateAll() writes 0x1 and executeBindings() clears it, both under the lock.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the pass it schedules runs executeBindings(), which
        // clears the flag.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any id as set without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    public NameTextImplBinding(Object bindingComponent, View root, TextView nameView) {
        super(bindingComponent, root, nameView);
    }
}
