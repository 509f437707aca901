/*
 * Concrete binding for a lone title TextView with no variables and no observed fields, so its only
 * state is one dirty flag: bz sets it to 1, a7 clears it, and fP reports whether it is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class DailyTaskUserTextBinding extends AbstractDailyTaskUserBinding {
    /**
     * Read and written under this instance's monitor in a7, bz and fP; 0 means clean.
     */
    public long mDirtyFlags_;

    public DailyTaskUserTextBinding(Object component, View rootView,
                TextView titleTextView) {
        super(component, rootView, titleTextView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags_ = 1;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
