/*
 * Binds a list row whose root ConstraintLayout holds one included layout plus title and
 * description text views, and whose only live state is the included binding. The public
 * constructor lets mapBindings fill four slots from SCHEMA and VIEW_IDS. The private constructor
 * hands those slots to ItemSummaryBinding and ends with invalidateAll(). Every later rebind just
 * clears the local flags and runs the include's bindings. Dirty state is read and written under
 * the instance lock, and lifecycle owner changes are passed down to the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.streammet.videocall.R;
import strings.StringDecoder;

public final class DailyTaskItemBinding extends ItemSummaryBinding {

    /**
     * Four binding slots: 0 is the root ConstraintLayout, 1 the include, and 2 and 3 the views
     * found through VIEW_IDS.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts SCHEMA = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray VIEW_IDS;

    // included layouts and the ids of views bound by index
    static {
        String[] layoutNames = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*dai+ly_,tas-k_6.966/056005")};
        // The include is a child of slot 0 and lands in slot 1; its name and layout id pair up by
        // position.
        SCHEMA.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.extract_include_item_daily_task_696605605});
        VIEW_IDS = new SparseIntArray();
        // Maps view ids to slots, so mapBindings puts tv_title in slot 2 and tv_desc in slot 3.
        VIEW_IDS.put(R.id.tv_title, 2);
        VIEW_IDS.put(R.id.tv_desc, 3);
    }

    /**
     * The -1 is overwritten by the invalidateAll() call that ends the constructor.
     */
    public long mDirtyFlags = -1L;

    public DailyTaskItemBinding(final View _root, final androidx.databinding.DataBindingComponent _bindingComponent) {
        this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 4, SCHEMA, VIEW_IDS));
    }

    private DailyTaskItemBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // Slot 3 (tv_desc) is passed ahead of slot 2 (tv_title); keep this order matched to
        // ItemSummaryBinding's parameters when changing either.
        super(_bindingComponent, _root, (DailyTaskIncludeBinding) _bindings[1], (TextView) _bindings[3], (TextView) _bindings[2]);
        androidx.databinding.ViewDataBinding includeSummary = this.includeSummary;
        if (includeSummary != null) {
            // Registers the include as a child so rebind requests from it go through this binding.
            setContainedBinding(includeSummary);
        }
        ((ConstraintLayout) _bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are only cleared, never read, because all bound work for this row lives in
            // the include.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeSummary);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, or its views would keep stale values after a full
        // rebind.
        this.includeSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; if any bit is set, the include is not consulted.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the include, is watched; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        DailyTaskIncludeBinding includeBinding = (DailyTaskIncludeBinding) object;
        // Only fieldId 0 sets bit 0x1 and counts as a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id is reported as set.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSummary.setLifecycleOwner(lifecycleOwner);
    }

}
