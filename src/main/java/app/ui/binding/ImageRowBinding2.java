/*
 * Concrete ImageRowBaseBinding with no bound variables; the dirty flag is set to 1 in bz, cleared
 * in a7 and checked by fP, with each access synchronized on this instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageRowBinding2 extends ImageRowBaseBinding {

    public long mDirtyFlags;

    public ImageRowBinding2(Object bindingComponent, View view,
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
        // Called outside the synchronized block, after the flag is already 1.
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
        // No local fields exist to observe, so this returns false for any id.
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
