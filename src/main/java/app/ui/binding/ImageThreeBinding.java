package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.e8_2;

/**
 * Binding of the included layout extract_include_item_vip_promotion_1971107250, which the app's
 * data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class ImageThreeBinding extends e8_2 {
    public long dirtyFlags = -1L;
    public final ImageView imageView;

    public ImageThreeBinding(Object bindingComponent, View root, ImageView p0) {
        super(root, 0, bindingComponent);
        this.imageView = p0;
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
