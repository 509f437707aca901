/*
 * Concrete ImageWidgetBaseBinding with no variables or observed fields; its only state is
 * mDirtyFlags, which bz sets to 1 before calling j1, a7 clears, and fP reads under the same lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageWidgetBinding extends ImageWidgetBaseBinding {

    /**
     * Starts at 0, so fP is false until bz is called.
     */
    public long mDirtyFlags;

    public ImageWidgetBinding(Object bindingComponent, View view,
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
        // Any variable id counts as set; the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
