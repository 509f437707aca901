/*
 * Binds a layout whose only view is an ImageView root, through the MGVipConfig base with no
 * observed fields. The public constructor maps one slot with no include or id tables; the private
 * one clears that view's tag, registers this binding on the root and invalidates. Rebinding only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class ImageCardBinding4 extends MGVipConfig {

    public ImageCardBinding4(View root, DataBindingComponent bindingComponent) {
        // Slot 0 of the single-entry array is the root ImageView.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImageCardBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
                ((ImageView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x1 and requests the first rebind.
        invalidateAll();
    }
    /**
     * The all-ones start never survives construction, because invalidateAll replaces it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
