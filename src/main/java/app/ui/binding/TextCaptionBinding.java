/*
 * Concrete binding built on RechargeRewardTotalBinding with a TextView; it adds just a dirty flag
 * that bz sets to 1 and a7 clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextCaptionBinding extends RechargeRewardTotalBinding {
    public long dirtyFlags;

    public TextCaptionBinding(Object component, View view, TextView textView) {
        super(component, view, textView);
    }

    @Override
    public final void a7() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called after leaving the synchronized block, so the lock is not held while j1 runs.
        this.j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean ha(int i, int j, Object o) {
        return false;
    }

    @Override
    public final boolean iS(int i, Object o) {
        return true;
    }
}
