package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

import databinding.ActivityMomentVideoListBinding;

/**
 * Binding of the layout activity_moment_video_list (R.layout.m7r), built by this module's data binder mapper:
 * the views found by id are handed to ActivityMomentVideoListBinding; the layout binds no expressions.
 */
public final class LayoutBinding3 extends ActivityMomentVideoListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
    }

    public long mDirtyFlags = -1L;

    public LayoutBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutBinding3(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[0], (View) bindings[1], (View) bindings[2], (TextView) bindings[3], (TabLayout) bindings[4], (RecyclerView) bindings[5], (View) bindings[6]);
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
