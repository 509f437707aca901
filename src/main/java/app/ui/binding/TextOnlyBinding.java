/*
 * Binding over a layout with one mapped TextView, which AbstractTextBinding stores as text, and no
 * variables or observed fields. Construction maps the view, clears its tag, tags the root with
 * this binding and invalidates, so a first rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class TextOnlyBinding extends AbstractTextBinding {
    public long dirtyFlags = -1;

    public TextOnlyBinding( View root,   DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags holds -1 from its initializer until this call sets it to 0x1.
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
        // Stays true from construction until the first executeBindings clears the flag.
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
