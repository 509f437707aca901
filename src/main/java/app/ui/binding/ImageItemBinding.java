/*
 * Concrete binding for the image view of AbstractImageBinding that keeps only a dirty flag. bz
 * sets it to 1 and calls j1, fP reads it under the lock, and a7 sets it back to 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageItemBinding extends AbstractImageBinding {
    public long dirtyFlags = 0;
    public ImageItemBinding( Object bindingComponent, View root,  ImageView image ) {
        super(bindingComponent, root, image);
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
            // Any nonzero value counts, though only 0 and 1 are ever written in this class.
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
