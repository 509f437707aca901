/*
 * Binds a layout exposing one ViewPager2 through PagerBaseBinding. It binds no variables, so
 * executing a binding only resets the pending flag that invalidateAll() raises, and every access
 * to that flag is taken under the object's lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * No fields are observed and onFieldChange() always returns false. The flags change only through invalidateAll(), which
 * sets 1, and executeBindings(), which clears them.
 */
public final class PagerBinding2 extends PagerBaseBinding {

    /**
     * Zero after construction, so hasPendingBindings() stays false until the first
     * invalidateAll().
     */
    public long mDirtyFlags;

    public PagerBinding2(Object bindingComponent, View view, ViewPager2 pager) {
        super(bindingComponent, view, pager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }
}
