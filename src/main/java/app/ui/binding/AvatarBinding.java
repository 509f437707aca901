/*
 * Concrete binding for the avatar view that tracks one dirty bit: bz sets it and calls j1, fP
 * reports it, and a7 clears it. It stores no variables or observed fields, so iS and ha return
 * fixed answers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class AvatarBinding extends AbstractAvatarBinding {

    /**
     * Starts clean, and the constructor does not call bz, so fP returns false until bz is first
     * called.
     */
    public long dirtyFlags = 0;

    public AvatarBinding( Object bindingComponent, View root,  ImageView avatar) {
        super(bindingComponent, root, avatar);
    }
    @SuppressWarnings("checkstyle:MagicNumber")
    @Override
    public final void a7() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
