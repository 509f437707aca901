/*
 * Binds a layout consisting of a single TextView held by TextViewBaseBinding. Construction maps
 * one slot, clears its tag, attaches the binding to the root and calls invalidateAll, which sets
 * flag 0x1 and requests a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

public final class SingleTextBinding extends TextViewBaseBinding {

    // pending-change flags
    public long mDirtyFlags = -1L;

    public SingleTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.textView.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding looks for it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flag is 0x1 from construction until executeBindings sets it to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
