package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * The root TextView is the only mapped view, in slot 0, with no includes, no id map and zero
 * observed local fields.
 */
public final class TextTagBinding extends AbstractBaseBinding {
    /**
     * Starts with every bit set until invalidateAll() in the constructor sets bit 1.
     */
    public long mDirtyFlags_ = -1;

    public TextTagBinding(View rootView, DataBindingComponent component
    ) {
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 1, null, null));
    }

    // the views are mapped once before the base constructor runs
    private TextTagBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(rootView, 0, component);

        ((TextView) bindings[0]
        ).setTag(null);
        // The root is tagged with this binding before invalidateAll() requests the first pass.
        rootView.setTag(R.id.dataBinding, this);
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
