/*
 * Concrete binding for the RecyclerView list; it binds no data and only tracks whether it is
 * dirty. Calling bz sets dirtyFlags to 1 and then calls j1, a7 resets it, and fP returns true
 * exactly while it is nonzero.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends AbstractListBinding {
    /**
     * Not set by the constructor, so a fresh binding reports clean.
     */
    public long dirtyFlags = 0;
    public ListBinding( Object bindingComponent, View root,  RecyclerView list ) {
        super(bindingComponent, root, list);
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
