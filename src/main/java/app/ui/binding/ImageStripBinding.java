/*
 * Concrete ImageBaseBinding3 that binds nothing to its ImageView; bz raises mDirtyFlags to 1 and
 * calls j1, a7 lowers it to 0, and fP tells whether it is raised.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageStripBinding extends ImageBaseBinding3 {

    /**
     * Starts at 0, so fP is false on a new instance.
     */
    public long mDirtyFlags;

    public ImageStripBinding(Object bindingComponent, View view,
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
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // Accepts any id and value; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
