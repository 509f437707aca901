/*
 * Concrete binding over one ViewPager2 that binds no data and sets no adapter or page.
 * invalidateAll raises the single dirty bit 0x1 and requests a rebind; executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding extends AbstractPagerBinding {
    /**
     * Zero after construction because the constructor does not invalidate.
     */
    public long dirtyFlags = 0;

    public PagerBinding( Object bindingComponent, View root,  ViewPager2 pager ) {
        super(bindingComponent, root, pager);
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
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
