/*
 * Concrete ImageIconBinding that tracks a single dirty bit and binds no variables or observed
 * fields: bz sets the bit and calls j1, a7 clears it, and fP reports it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ItemImageIconBinding extends ImageIconBinding {

    /**
     * Defaults to 0, and the constructor never calls bz, so fP stays false until bz sets 0x1.
     */
    public long dirtyFlags;

    public ItemImageIconBinding(Object bindingComponent, View view, ImageView imageView) {
        super(bindingComponent, view, imageView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

}
