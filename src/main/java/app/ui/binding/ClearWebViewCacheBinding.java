package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

import com.google.android.flexbox.FlexboxLayout;

/**
 * There are no includes: slot 0 is the FlexboxLayout root and slot 1 is tvClearWebViewCache. Dirty
 * flags start at -1 until invalidateAll() sets bit 1.
 */
public final class ClearWebViewCacheBinding extends AbstractTextActionBinding {
    public long mDirtyFlags_ = -1;

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvClearWebViewCache, 1);
    }

    public ClearWebViewCacheBinding(View rootView, DataBindingComponent component
    ) {
        // Two slots are mapped and no include table is passed.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 2, null, viewIds));
    }

    // the views are mapped once before the base constructor receives them
    private ClearWebViewCacheBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (TextView) bindings[1]
        );
        ((FlexboxLayout) bindings[0]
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
