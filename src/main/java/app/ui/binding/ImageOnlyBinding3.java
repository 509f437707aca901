package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding for a layout with one icon ImageView and no variables or observed fields. Bit 1 is set
 * by invalidateAll() along with a rebind request and is cleared by the next executeBindings();
 * hasPendingBindings() reports whether it is still set.
 */
public final class ImageOnlyBinding3 extends AbstractImageOnlyBinding3 {
    public long mDirtyFlags_;

    public ImageOnlyBinding3(Object component, View rootView,
                ImageView iconImageView) {
        super(component, rootView, iconImageView);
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
        // Any variable id returns true without anything being stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
