/*
 * Concrete binding for the caption TextView whose only state is dirtyFlags, read and written while
 * synchronized on this. bz sets it to 1 before calling j1, fP reports any set bit, and a7 resets
 * it to zero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class CaptionBinding extends AbstractCaptionBinding {
    /**
     * Stays zero until bz runs; the constructor never calls it.
     */
    public long dirtyFlags = 0;
    public CaptionBinding( Object bindingComponent, View root,  TextView caption ) {
        super(bindingComponent, root, caption);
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
        // j1 runs after the lock is released, with the flag already set.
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
        return false;
    }
}
