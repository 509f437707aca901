/*
 * Concrete binding over a single ImageView passed up to ImageBaseBinding2, with the same one-flag
 * cycle as the other leaf bindings here: bz marks it dirty and calls j1, fP checks, and a7 clears.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class ImageOnlyBinding extends ImageBaseBinding2 {
    /**
     * Zero at construction, since the constructor makes no bz call.
     */
    public long dirtyFlags = 0;
    public ImageOnlyBinding( Object bindingComponent, View root,  ImageView image ) {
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
        // With no observed fields, a change never marks this binding dirty.
        return false;
    }
}
