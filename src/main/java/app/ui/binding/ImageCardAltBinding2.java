/*
 * Concrete ImageViewBaseBinding2 that binds no variables: its whole state is mDirtyFlags, raised
 * to 1 by bz, cleared by a7 and read by fP, and it accepts every variable while refusing every
 * field change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageCardAltBinding2 extends ImageViewBaseBinding2 {

    /**
     * Has no initializer, so it starts at 0 and fP reports clean until bz runs.
     */
    public long mDirtyFlags;

    public ImageCardAltBinding2(Object bindingComponent, View view,
                                ImageView imageView) {
        super(bindingComponent, view, imageView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // j1 is reached only after the flag is set and the lock is released.
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
