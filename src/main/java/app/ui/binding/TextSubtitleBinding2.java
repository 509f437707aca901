/*
 * Binds a single-TextView layout: the constructor maps one slot, passes its TextView up, clears
 * its tag, tags the root and schedules the first rebind; afterwards one 0x1 bit tracks
 * invalidation and nothing else is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class TextSubtitleBinding2 extends TextSubtitleBaseBinding {

    /**
     * All bits set, reporting pending work until invalidateAll stores 0x1.
     */
    public long mDirtyFlags = -1L;

    public TextSubtitleBinding2(View root, androidx.databinding.DataBindingComponent component) {
        // With one slot and no include or id tables, slot 0 is the only mapped view, which must be
        // a TextView.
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
