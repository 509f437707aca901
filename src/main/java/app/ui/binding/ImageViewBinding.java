/*
 * Concrete binding for a layout whose only view is an ImageView, with no variables or observed
 * fields. The public constructor asks e8 for one slot, and the private one casts slot 0 to the
 * ImageView, registers itself on the root under R.id.dataBinding and calls bz.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

public final class ImageViewBinding extends ImageViewBaseBinding {

    // pending-change flags
    public long mDirtyFlags = -1L;

    public ImageViewBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, e8(bindingComponent, root, 1, null, null));
    }

    private ImageViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[0]);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The -1 initializer has already run by this point, so bz overwrites it with 0x1, and fP
        // stays true until a7 sets the mask to zero.
        bz();
    }

    @Override
    public final void a7() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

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
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
