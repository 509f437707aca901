/*
 * Concrete binding over one EditText that binds no data, so its only state is a one-bit dirty
 * flag. invalidateAll sets 0x1 and requests a rebind; executeBindings resets it to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

public final class EditTextBinding2 extends AbstractEditTextBinding {
    /**
     * Starts at 0 because the constructor does not invalidate, so hasPendingBindings is false
     * until invalidateAll is called.
     */
    public long dirtyFlags = 0;

    public EditTextBinding2( Object bindingComponent, View root,  EditText input ) {
        super(bindingComponent, root, input);
    }
    @SuppressWarnings("checkstyle:MagicNumber")
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change can mark this binding dirty.
        return false;
    }
}
