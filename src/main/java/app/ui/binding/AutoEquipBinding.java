/*
 * Binds a layout whose root holds one included sub-layout plus two views looked up by id, and
 * keeps that child binding in step with this one. The public constructor has mapBindings fill a
 * four-slot array from the root: slot 0 is the root, slot 1 the include, and slots 2 and 3 come
 * from VIEW_IDS. The private constructor hands those slots to PopMyBagBaseBinding. invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each handle this binding's own
 * dirtyFlags and then forward to moreWindow, so the child rebinds whenever the parent does.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.AppUtils;
import chat.beltevik.videocall.R;

/**
 * Binding with one included layout at index 1.
 */
public final class AutoEquipBinding extends PopMyBagBaseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Four slots: each view's array index equals the number given to it here and in VIEW_IDS,
        // and the include is attached under slot 0 and lands in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_po)p_m*y_b+ag_,mor-e_w.ind/ow_056612062742")}, new int[]{1}, new int[]{R.layout.extract_include_pop_my_bag_more_window_566206742});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.autoEquipLayout, 2);
        VIEW_IDS.put(R.id.tvAutoEquipToggle, 3);
    }

    /**
     * Bit value 1 marks a whole-object change reported by moreWindow and bit value 2 a full
     * invalidation; starting at -1 sets every bit, so the first check reports pending work.
     */
    public long dirtyFlags = -1L;

    public AutoEquipBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private AutoEquipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[2],
                (ViewBindingBase3) bindings[1],
                (TextView) bindings[3]);
        // Makes this binding the child's container, so the child's rebind requests route through
        // this one.
        if (this.moreWindow != null) {
            setContainedBinding(this.moreWindow);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a bit set during the child's pass is kept for the
            // next rebind.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.moreWindow);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.moreWindow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first and then the child's; if either is pending, a rebind is
            // still due.
            if (dirtyFlags != 0L) return true;
        }
        if (this.moreWindow.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ViewBindingBase3 childBinding = (ViewBindingBase3) object;
                // Field id 0 is data binding's whole-object change id; any other id sets no flag
                // and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing; executeBindings reads no variables.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout follow the same lifecycle.
        this.moreWindow.setLifecycleOwner(lifecycleOwner);
    }
}
