package app.ui.binding;

import android.view.View;
import chat.beltevik.videocall.R;
import androidx.databinding.e8_2;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;

/**
 * Single dirty bit, no variables and no observed fields; clearing the bit in a7 is the whole
 * update.
 */
public final class PlainImageBinding extends AbstractIconBinding2 {
    public long mDirtyFlags_;

    public PlainImageBinding(Object component, View rootView,
                ImageView iconImageView) {
        super(component, rootView, iconImageView);
    }

    /**
     * The form the app's data binder mapper builds for this layout: its root is the one view, so
     * slot 0 is the ImageView.
     */
    public PlainImageBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, (ImageView) e8_2.e8(bindingComponent, root, 1, null, null)[0]);
        mDirtyFlags_ = -1L;
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags_ = 1;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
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
