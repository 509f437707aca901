/*
 * Concrete binding for the header TextView, which AbstractHeaderBinding also exposes as textView.
 * Its dirtyFlags word only ever holds 0 or 1: a7 writes 0, bz writes 1 and then calls j1, and fP
 * tests for nonzero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class HeaderBinding extends AbstractHeaderBinding {
    public long dirtyFlags = 0;

    public HeaderBinding( Object bindingComponent, View root,  TextView header ) {
        super(bindingComponent, root, header);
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
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Returns false for every observed field change and leaves dirtyFlags untouched.
        return false;
    }
}
