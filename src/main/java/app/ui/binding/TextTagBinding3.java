/*
 * Binds a layout whose only mapped view is a TextView: after mapping one slot it clears that
 * view's tag, tags the root with this binding and invalidates, after which mDirtyFlags holds 0x1
 * until executeBindings zeroes it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class TextTagBinding3 extends ViewContentBaseBinding {

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1, so the binding
     * reports pending work from the start.
     */
    public long mDirtyFlags = -1L;

    public TextTagBinding3(View root, androidx.databinding.DataBindingComponent component) {
        this(root, component, androidx.databinding.ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // the views are mapped before the super constructor runs
    private TextTagBinding3(View root, androidx.databinding.DataBindingComponent component, Object[] mapBindings) {
        // Zero observed local fields leaves onFieldChange nothing to track.
        super(root, 0, component);
            // Kept only as a local; no field holds it after construction.
            final TextView title = (TextView) mapBindings[0];
                title.setTag(null);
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
        // Any id is accepted and ignored.
        return true;
    }
}
