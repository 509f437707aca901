/*
 * Concrete binding for a layout made of a single TextView, built on TextViewBaseBinding and
 * observing nothing. The public constructor requests one slot, and the private one casts slot 0,
 * clears its tag, registers on the root under R.id.dataBinding and calls bz.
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
        this(bindingComponent, root, e8(bindingComponent, root, 1, null, null));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The -1 initializer is replaced here by the single bit 0x1, so fP reports pending work
        // until a7 sets the mask to zero.
        bz();
    }

    @Override
    public final void a7() {
        synchronized(this) {
                mDirtyFlags = 0L;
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
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
