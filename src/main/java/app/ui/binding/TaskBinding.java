/*
 * Concrete data binding for the task layout, with a toolbar include as its one child. The public
 * constructor has ViewDataBinding.mapBindings() walk the root into a 5-slot array using the static
 * include table and id map, and the private constructor passes slots 1, 3 and 4 to
 * ItemHolderBinding. dirtyFlags records pending work: invalidateAll() sets it, onFieldChange() ORs
 * in bit 0x1, and executeBindings() clears it and then runs the header child's pending bindings.
 * Each of these methods also forwards to headerBinding, so the child rebinds with this binding and
 * follows the same lifecycle owner.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class TaskBinding extends ItemHolderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 until the constructor's invalidateAll() sets it to 2 (0x2), the bit above the single per-field bit
     * 0x1 set by onFieldChange().
     */
    public long dirtyFlags = -1L;
    static {
        // 5 is the slot count also given to mapBindings(); setIncludes(0, ...) registers the
        // include found under the root at index 0 and puts its binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        final String[] includeLayoutNames = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_ta,sk_-142.432/93301")};
        final int[] includeLayoutIndexes = new int[]{1};
        final int[] includeLayoutIds = new int[]{R.layout.extract_include_activity_task_1424329331};
        includedLayouts.setIncludes(0, includeLayoutNames, includeLayoutIndexes, includeLayoutIds);
        viewsWithIds = new SparseIntArray();
        // Id-mapped views land in fixed slots: R.id.toolbar in 2, ivCommonBack in 3 and
        // tvCommonTitle in 4; slot 0 is the root LinearLayout.
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.ivCommonBack, 3);
        viewsWithIds.put(R.id.tvCommonTitle, 4);
    }

    public TaskBinding(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private TaskBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[1] is the toolbar include's child binding from the include table; bindings[3]
        // and bindings[4] are views registered in viewsWithIds.
        super(bindingComponent, root, (ToolbarBinding) bindings[1], ((ImageView) bindings[3]), ((TextView) bindings[4]));
        if (this.headerBinding != null) {
            // Linking makes this binding the child's container, so the child's rebind requests are
            // routed through this binding.
            setContainedBinding(this.headerBinding);
        }
        ((LinearLayout) bindings[ 0]).setTag(null);
        // Tagging the root and calling invalidateAll() come after the header child has been linked.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Cleared under the lock before the child runs, so a change flagged while the
                // child works sets a fresh bit and is not lost.
                this.dirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 2 overwrites any pending bits, including the starting -1.
                this.dirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind(), so the scheduled pass finds it dirty
        // too.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock; the child is asked only when they are 0.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 on local slot 0 marks the binding dirty; any other field id or
                // slot returns false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar child observes with the same owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
