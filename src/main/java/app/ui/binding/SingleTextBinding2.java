/*
 * Binding for a layout with one mapped TextView and no variables or observed fields. The
 * constructor maps one slot, passes that TextView to TextBaseBinding, clears its tag, tags the
 * root for lookup and invalidates. After that, executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class SingleTextBinding2 extends TextBaseBinding {
    public long dirtyFlags = -1;
   public  SingleTextBinding2( View root,   DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initializer's -1 with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
         return false;
        }
}
