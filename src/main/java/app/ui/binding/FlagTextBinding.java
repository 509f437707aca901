package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for a single flag TextView, with no variables or observed fields. invalidateAll() sets
 * bit 1 and requests a rebind, and executeBindings() only clears the flags, so
 * hasPendingBindings() turns false after the next pass.
 */
public final class FlagTextBinding extends FlagTextBaseBinding {
    public long mDirtyFlags_;

    public FlagTextBinding(Object component, View rootView,
                    TextView flagOrTextView) {
        super(component, rootView, flagOrTextView);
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
        // Any variable id is answered with true, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
