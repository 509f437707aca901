/*
 * Binds a layout with one mapped view, the divider, and no variables or observed fields, so its
 * whole state is one dirty bit. The public constructor has mapBindings fill a one-slot array with
 * no include or view-id tables; the private one takes the divider, clears its tag, tags the root
 * with this binding and calls invalidateAll(). That call sets the bit to 1 and requests a rebind;
 * hasPendingBindings() tests it for nonzero and executeBindings() clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class DividerBinding extends ContainerBaseBinding {
    public final View divider;
    public long dirtyFlags;

    public DividerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private DividerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Overwritten with 1 by the invalidateAll() call at the end of this constructor.
        this.dirtyFlags = -1;
        this.divider = (View) bindings[0];
        this.divider.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
