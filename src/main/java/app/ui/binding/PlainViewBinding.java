/*
 * Binding for a layout whose only bound view is its root. The public constructor gets a one-slot
 * array from e8_2.e8 and hands it to the private one. That constructor keeps slot 0 as rootView,
 * tags the root with this binding and calls bz, so fP reports pending work from the start. It has
 * no variables or observed fields, so later calls only set, clear and test the flag word.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;

public final class PlainViewBinding extends RootBinding {
    /**
     * Starts with every bit set; the constructor's bz call then replaces this value with 0x1.
     */
    public long mDirtyFlags = -1L;
    public final View rootView;

    public PlainViewBinding(View rootView, DataBindingComponent bindingComponent) {
            this(rootView, bindingComponent, e8_2.e8(bindingComponent, rootView, 1, null, null));
    }

    private PlainViewBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
            super(rootView, 0, bindingComponent);
            this.rootView = (View) bindings[0];
            this.rootView.setTag(null);
            // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
            // from the root view.
            rootView.setTag(R.id.dataBinding, this);
            bz();
    }

    @Override
    public final void a7() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void bz() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

}
