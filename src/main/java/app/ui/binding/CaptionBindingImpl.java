/*
 * Wraps a caption layout with one TextView for CaptionBinding2. The constructor invalidates, so
 * hasPendingBindings is true until executeBindings first resets dirtyFlags; no values are written
 * into the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class CaptionBindingImpl extends CaptionBinding2 {

    /**
     * The -1 is replaced by 1 in the constructor before any caller can read it.
     */
    public long dirtyFlags = -1L;

    public CaptionBindingImpl(final View rootView, DataBindingComponent bindingComponent) {
        // Slot 0 of the one-entry array from mapBindings is the caption TextView.
        super(bindingComponent, rootView, (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]);

        this.caption.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Returns false for every input, leaving dirtyFlags untouched.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
