/*
 * Binding for a layout whose only mapped view is its root, with no includes, no id-found views, no
 * variables and no observed fields. The public constructor maps a single slot, and the private one
 * keeps slot 0 as rootView, clears its tag, registers itself under R.id.dataBinding and calls
 * invalidateAll, replacing the initial -1 with 0x1. The scheduled pass then only resets the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class PlainViewBinding extends RootBinding {
    public long mDirtyFlags = -1L;
    public final View rootView;

    public PlainViewBinding(View rootView, DataBindingComponent bindingComponent) {
            // One slot, and null for both the includes and the id map, since the layout has
            // neither.
            this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private PlainViewBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
            // RootBinding takes the root before the field count; 0 reserves no field slots.
            super(rootView, 0, bindingComponent);
            this.rootView = (View) bindings[0];
            // this.rootView is the mapped slot 0, while the plain rootView on the next line is the
            // constructor parameter, which receives the binding tag.
            this.rootView.setTag(null);
            rootView.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

}
