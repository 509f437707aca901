/*
 * Concrete binding over PhotoBaseBinding. bz sets mDirtyFlags to 1 and calls j1, fP reports
 * whether the flags are nonzero, and a7 clears them. All three touch the flags only inside
 * synchronized(this).
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class PhotoRowBinding extends PhotoBaseBinding {

    public PhotoRowBinding(Object bindingComponent, View root,
                            ImageView photoImage) {
        super(bindingComponent, root, photoImage);

    }
    @Override
    public final void a7() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * 0 until the first bz, as the constructor does not call it.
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
