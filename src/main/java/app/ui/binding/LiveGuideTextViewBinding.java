/*
 * Binds a layout whose root is itself a text view and which has no variables or observed fields.
 * Construction maps the root into slot 0, clears its tag, registers this binding on the root and
 * marks everything dirty, and a rebind pass only clears the flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class LiveGuideTextViewBinding extends LiveGuideTextHolderBinding  {
    /**
     * This initializer runs after the superclass constructor returns; the constructor's
     * invalidateAll then sets 0x1, and executeBindings later clears it to 0.
     */
    public long dirtyFlags = -1L;
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public LiveGuideTextViewBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings with a size of 1 and no include or id tables finds only the root, placing it
        // in slot 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped before the base constructor runs
    private LiveGuideTextViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // No observed local fields are registered, matching the onFieldChange that always returns
        // false.
        super(root, 0, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // Registering the binding under the dataBinding tag lets the library retrieve it from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 0x1 and schedules the first rebind pass.
        invalidateAll();
    }
}
