/*
 * Keeps one flag word for an image-view binding: a7 clears it, bz sets it to 1 and then calls j1,
 * and fP reports whether it is nonzero, with every read and write of the flag inside synchronized
 * (this).
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class AvatarBinding2 extends MainTopBinding {

    public long mDirtyFlags;

    public AvatarBinding2(Object bindingComponent, View view,
                          ImageView avatar) {
        super(bindingComponent, view, avatar);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing either.
     */
    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object
    ) {
        return false;
    }
}
