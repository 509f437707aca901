package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

import databinding.MomentPublishBinding;

/**
 * Binding of the layout activity_moment_publish (R.layout.m7s), built by this module's data binder mapper:
 * the views found by id are handed to MomentPublishBinding; the layout binds no expressions.
 */
public final class LayoutBinding2 extends MomentPublishBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_record, 1);
        sViewsWithIds.put(R.id.layout_select_record, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.rv_media, 4);
        sViewsWithIds.put(R.id.tv_task, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.tv_publish, 7);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutBinding2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[0], (View) bindings[1], (View) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (EditText) bindings[6], (TextView) bindings[7]);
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
