/*
 * Binds a title layout holding one TextView: the constructor maps a single slot, hands the
 * TextView to the parent, clears its tag, tags the root with this binding and invalidates; one 0x1
 * bit then tracks pending work.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class TextTitleBinding2 extends SingleTextBinding6 {

    /**
     * Starts with every bit set until invalidateAll stores 0x1.
     */
    public long mDirtyFlags = -1L;

    public TextTitleBinding2(View root, androidx.databinding.DataBindingComponent component) {
        // One slot, no includes or id table, so slot 0 holds the only view and must be a TextView.
        super(component,root,(TextView) androidx.databinding.ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
                this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
