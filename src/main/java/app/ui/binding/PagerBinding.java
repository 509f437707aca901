/*
 * Concrete binding for the ViewPager2 pager, with a single-bit dirty state and no variables. bz
 * overwrites the flag with 1 and calls j1, a7 overwrites it with 0, and fP reports whether it is
 * set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding extends AbstractPagerBinding {
    /**
     * Clean on creation; the constructor only forwards its views.
     */
    public long dirtyFlags = 0;

    public PagerBinding( Object bindingComponent, View root,  ViewPager2 pager ) {
        super(bindingComponent, root, pager);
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
            // The check is made under the same lock that bz and a7 write under.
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
