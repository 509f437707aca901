/*
 * Concrete binding over ViewHolderBaseBinding with no variables; its methods only raise, clear and
 * read a one-bit dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

public final class ViewPairItemBinding extends ViewHolderBaseBinding {
    /**
     * Starts at 0 since neither this constructor nor its superclass invalidates.
     */
    public long dirtyFlags;

    public ViewPairItemBinding(Object component, View view, View rootView) {
        super(component, view, rootView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Every field change is ignored by returning false.
     */
    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }
}
