/*
 * Builds a binding for a one-view layout whose mapped view is a CustomCircleProgressBar. It hands
 * that view to the base as progressBar, registers itself on the root and schedules a first rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.widget.CustomCircleProgressBar;

public final class ProgressCircleBinding extends ProgressBinding {

    public long mDirtyFlags = -1L;


    public ProgressCircleBinding(View root,  DataBindingComponent bindingComponent) {
        // mapBindings runs inside the super call because the base constructor needs the view, and
        // slot 0 must be that progress bar or the cast throws.
        super(bindingComponent, root, (CustomCircleProgressBar) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and during construction this assignment replaces the
                // initial -1.
                mDirtyFlags = 0x1L;
        }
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
