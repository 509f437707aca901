/*
 * Binds a layout consisting of one ImageView root, on top of PlainViewBindingBase with no observed
 * fields. The public constructor maps a single slot; the private one clears the view's tag,
 * registers this binding on the root view and invalidates, so a first rebind is pending once
 * construction ends.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class ImageCardPlainBinding extends PlainViewBindingBase {

    public ImageCardPlainBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImageCardPlainBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes 0 because no observable fields are registered.
        super(root, 0, bindingComponent);
        ((ImageView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Replaced by 0x1 in the constructor's invalidateAll call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable id without storing it.
        return true;
    }
}
