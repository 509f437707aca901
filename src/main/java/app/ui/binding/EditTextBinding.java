/*
 * Concrete binding for a layout whose only view is an EditText, with no variables or observed
 * fields. The public constructor asks e8 for one slot, and the private one casts slot 0 to the
 * EditText, stores itself on the root under R.id.dataBinding and calls bz.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

public final class EditTextBinding extends EditTextBaseBinding {

    // pending-change flags
    public long mDirtyFlags = -1L;

    public EditTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, e8(bindingComponent, root, 1, null, null));
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[0]);
        this.editText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run after super returns, so the -1 mask is replaced here by 0x1, and
        // fP reports true until a7 sets it to zero.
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
