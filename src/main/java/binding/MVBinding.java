package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

import databinding.ActivityWithdrawBinding;

/**
 * Binding of the layout activity_anchor_withdraw (R.layout.m_v), built by this module's data binder mapper:
 * the views found by id are handed to ActivityWithdrawBinding; the layout binds no expressions.
 */
public final class MVBinding extends ActivityWithdrawBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_balance, 1);
        sViewsWithIds.put(R.id.tv_withdrawable_balance, 2);
        sViewsWithIds.put(R.id.btn_records, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }

    public long mDirtyFlags = -1L;

    public MVBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MVBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (FrameLayout) bindings[4]);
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
