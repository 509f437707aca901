package app.ui.binding;

import android.view.View;

/**
 * Binding for a layout with one plain View and no variables or observed fields. Bit 1 is set by
 * invalidateAll() before requestRebind() and cleared by executeBindings(), and
 * hasPendingBindings() reflects only that bit.
 */
public final class PlainViewBinding2 extends AbstractViewBinding {
    public long mDirtyFlags_;

    public PlainViewBinding2(Object component, View rootView,
                View viewView) {
        super(component, rootView, viewView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags_ = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
