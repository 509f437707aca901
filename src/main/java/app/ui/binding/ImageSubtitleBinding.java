/*
 * Concrete ImageContainerBinding with no data to bind: its one field is a dirty flag that bz sets
 * to 1, a7 resets and fP reads, while ha rejects every change and iS accepts every variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageSubtitleBinding extends ImageContainerBinding {

    /**
     * Uninitialized, so it stays 0 and clean until the first bz.
     */
    public long mDirtyFlags;

    public ImageSubtitleBinding(Object bindingComponent, View view,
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
        // j1 follows the flag update, outside the lock.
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
