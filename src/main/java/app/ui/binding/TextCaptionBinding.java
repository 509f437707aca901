/*
 * Concrete binding that hands one TextView to its superclass and keeps only a pending-rebind flag,
 * with no variables or observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextCaptionBinding extends RechargeRewardTotalBinding {
    public long dirtyFlags;

    /**
     * This constructor itself does not call invalidateAll, so it adds nothing to the pending
     * state.
     */
    public TextCaptionBinding(Object component, View view, TextView textView) {
        super(component, view, textView);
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
            // Single bit: 1 means pending, 0 means executed.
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

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }
}
