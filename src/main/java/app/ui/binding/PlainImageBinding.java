package app.ui.binding;

import android.view.View;
import chat.beltevik.videocall.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;

/**
 * Binding for a layout that is a single ImageView, with no variables or observed fields. It can be
 * built from an ImageView that is already mapped, or from the root alone. In the second case it
 * maps the root, tags the root with itself and requests the first pass. Bit 1 is the only flag
 * invalidateAll() sets.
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
        // With one slot and no includes or id table, slot 0 is the root itself, cast to ImageView.
        this(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        mDirtyFlags_ = -1L;
        // The root's layout tag is cleared before the root is tagged with this binding under
        // R.id.dataBinding, which is the tag DataBindingUtil.getBinding() reads.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags_ = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
