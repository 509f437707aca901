/*
 * Concrete ImageTabBaseBinding that tracks only whether a rebind is pending: bz sets mDirtyFlags
 * to 1 and calls j1, a7 clears it without updating the ImageView, and fP checks it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageTabBinding extends ImageTabBaseBinding {

    /**
     * Zero until bz runs.
     */
    public long mDirtyFlags;

    public ImageTabBinding(Object bindingComponent, View view,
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
        // Returns false for any local field id or field id.
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
