/*
 * Concrete binding for the icon ImageView, also reachable as iconImage through
 * AbstractIconBinding. Its one-bit dirty state lives under this object's lock: bz sets it before
 * j1, fP reads it, and a7 clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class IconBinding extends AbstractIconBinding {
    /**
     * Begins at 0, so a new IconBinding reports fP false; after bz it reports true, and after a7
     * false again.
     */
    public long dirtyFlags = 0;
    public IconBinding( Object bindingComponent, View root,  ImageView icon ) {
        super(bindingComponent, root, icon);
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
        return false;
    }
}
