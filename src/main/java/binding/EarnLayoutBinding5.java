package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

import databinding.HistoryFilterBinding;

/**
 * Binding of the layout activity_month_status (R.layout.m7t), built by this module's data binder mapper:
 * the views found by id are handed to HistoryFilterBinding; the layout binds no expressions.
 */
public final class EarnLayoutBinding5 extends HistoryFilterBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.month_text, 1);
        sViewsWithIds.put(R.id.record_list, 2);
    }

    public long mDirtyFlags = -1L;

    public EarnLayoutBinding5(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EarnLayoutBinding5(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[0], (TextView) bindings[1], (RecyclerView) bindings[2]);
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
