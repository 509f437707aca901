/*
 * Binds a dialog layout whose root ConstraintLayout holds two includes, a generic block at slot 1
 * and an image block at slot 2, plus three views found by id. mapBindings fills a 6-slot array
 * that the private constructor hands to FastPayRetainBindingBase, which keeps the includes as
 * actionBinding and headerBinding. Field changes set bits in dirtyFlags, while invalidation,
 * pending checks, execution and the lifecycle owner are forwarded to both includes, action first
 * and header second.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.AppUtils;

public final class FastPayRetainBinding extends FastPayRetainBindingBase {

    /**
     * Both includes sit inside slot 0; the first tag goes to slot 1 and the second to slot 2, each
     * with its own layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(
            0,
            new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+ast,_pa-y_r.eta/in_02031207216136"), AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+ast,_pa-y_r.eta/in_01131708274734")},
            new int[]{1, 2},
            new int[]{chat.beltevik.videocall.R.layout.extract_include_dialog_fast_pay_retain_2032071616, chat.beltevik.videocall.R.layout.extract_include_dialog_fast_pay_retain_1137087474});
        viewIds = new SparseIntArray();
        // Slots 3 to 5 are plain views found by id; slot 3 is mapped but not passed to the base
        // class.
        viewIds.put(chat.beltevik.videocall.R.id.payRetainBg, 3);
        viewIds.put(chat.beltevik.videocall.R.id.waitingForYouTv, 4);
        viewIds.put(chat.beltevik.videocall.R.id.continueRechargeTv, 5);
    }
    // one bit per included binding; the highest bit requests a full rebind
    public long dirtyFlags = -1L;

    public FastPayRetainBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private FastPayRetainBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 becomes
        // headerBinding, slot 5 continueView, slot 1 actionBinding and slot 4 titleView.
        super(bindingComponent, root
            , (BaseAppCompatImageBinding) bindings[2], (android.widget.TextView) bindings[5], (BaseGenericBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each include is registered as contained so it shares this binding's rebinding and
        // unbinding.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // The first bind is scheduled only after both includes are contained, since invalidateAll
        // calls into each of them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two change bits 0x1 and 0x2.
                dirtyFlags = 0x4L;
        }
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the header is asked only when this binding and the action include report
        // nothing.
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 goes to onHeaderChanged and sets 0x1; id 1 sets 0x2. Both need fieldId 0,
        // so a change reported for a single property returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, marking bit 0x1.
     */
    public final boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so any LiveData they observe follows
        // one lifecycle.
        actionBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
