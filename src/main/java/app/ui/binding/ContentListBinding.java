/*
 * Binds the content-list layout: the public constructor maps the root's views into four slots, and
 * the private one hands the refresh layout and list to the base, clears the root's mapping tag,
 * registers itself on the root and invalidates. With no variables or observed fields, a rebind
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public final class ContentListBinding extends ContentListBaseBinding {
    /**
     * Maps layout view ids to slots 1 to 3; slot 0 is the root FrameLayout, giving the 4 slots
     * requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseImageLayout, 1);
        sViewsWithIds.put(R.id.swipeLayout, 2);
        sViewsWithIds.put(R.id.rvContent, 3);
    }

    public ContentListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ContentListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the swipeLayout view and slot 3 the rvContent list, per the id table above.
        super(root, (SwipeRefreshLayout) bindings[2]
            , (ViewPager2Recyclerview) bindings[3]
            , bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * The all-ones start is overwritten by invalidateAll in the constructor, leaving 0x1 until the
     * first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
