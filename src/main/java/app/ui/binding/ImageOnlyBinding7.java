/*
 * Concrete binding over ImageBadgeBinding whose only state is mDirtyFlags: bz sets it to 1 and
 * then calls j1, fP reports whether it is nonzero, and a7 clears it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageOnlyBinding7 extends ImageBadgeBinding {

    public ImageOnlyBinding7(Object bindingComponent, View root,
                              ImageView backgroundImage) {
        super(bindingComponent, root, backgroundImage);

    }
    @Override
    public final void a7() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stays at its default of 0 until bz is called, because the constructor does not call it.
     */
    public long mDirtyFlags;

    @Override
    public final void bz() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
