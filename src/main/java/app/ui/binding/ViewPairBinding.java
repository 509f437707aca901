/*
 * Concrete binding on LiveGuideIncludeFiveBinding, passing its three constructor arguments
 * unchanged and adding only a dirty flag that bz sets to 1 and a7 clears.
 */
package app.ui.binding;

import android.view.View;

public final class ViewPairBinding extends LiveGuideIncludeFiveBinding {
    public long dirtyFlags;

    public ViewPairBinding(Object component, View view, View rootView) {
        super(component, view, rootView);
    }

    @Override
    public final void a7() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Runs once the flag is written and the lock released.
        this.j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean ha(int i, int j, Object o) {
        return false;
    }

    @Override
    public final boolean iS(int i, Object o) {
        return true;
    }
}
