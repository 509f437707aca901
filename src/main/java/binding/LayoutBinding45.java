package binding;

import android.util.SparseIntArray;
import android.view.View;
import chat.beltevik.videocall.square.view.SquareItemView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

import databinding.HeaderMomentDetailBinding;

/**
 * Binding of the layout view_moment_header (R.layout.lj4), built by this module's data binder mapper:
 * the views found by id are handed to HeaderMomentDetailBinding; the layout binds no expressions.
 */
public final class LayoutBinding45 extends HeaderMomentDetailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.moment_item, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding45(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutBinding45(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SquareItemView) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout's variables are plain holders: a known value is kept, and every id is accepted.
        return true;
    }
}
