/*
 * Concrete binding for the label TextView that holds nothing but a dirty flag. Every read and
 * write of dirtyFlags happens inside synchronized(this), and bz calls j1 only after the flag is
 * set and the lock released.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class LabelBinding extends AbstractLabelBinding {
    public long dirtyFlags = 0;
    public LabelBinding( Object bindingComponent, View root,  TextView label ) {
        super(bindingComponent, root, label);
    }
    @SuppressWarnings("checkstyle:MagicNumber")
    @Override
    public final void a7() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Always false, so no field change marks this binding dirty.
        return false;
    }
}
