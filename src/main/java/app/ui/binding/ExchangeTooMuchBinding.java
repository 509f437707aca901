/*
 * Binds a dialog layout whose root ConstraintLayout holds one included layout, typed as
 * BaseExchangeBinding, plus one view found by id. The static tables tell mapBindings where each
 * piece sits in a 3-slot array, and the private constructor registers the include as a contained
 * binding and forces a first bind. Pending work is tracked in dirtyFlags, and invalidation,
 * pending checks, execution and the lifecycle owner are each passed on to the include, so the pair
 * rebinds together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.AppUtils;

public final class ExchangeTooMuchBinding extends IncludedLayoutBinding {

    /**
     * Slot 0 (the root ConstraintLayout) contains the one include; setIncludes ties its tag to
     * slot 1 of the bindings array and to its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(
            0,
            new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+xch,ang-e_t.oo_/muc0h_218822865338")},
            new int[]{1},
            new int[]{chat.beltevik.videocall.R.layout.extract_include_dialog_exchange_too_much_288286538});
        viewIds = new SparseIntArray();
        // ivExceedClose is stored at slot 2 by mapBindings; no field is filled from that slot
        // here.
        viewIds.put(chat.beltevik.videocall.R.id.ivExceedClose, 2);
    }
    // one bit per included binding; the highest bit requests a full rebind
    public long dirtyFlags = -1L;

    public ExchangeTooMuchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills a 3-element array: 0 the root layout, 1 the include's
        // binding, 2 the close view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ExchangeTooMuchBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (BaseExchangeBinding) bindings[1]
            );
        // Reads back the include the superclass stored; setContainedBinding ties it to this
        // binding so it is rebound and unbound along with it.
        ViewDataBinding included = (BaseExchangeBinding) this.includedBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // Runs last because invalidateAll reaches into the include, which must already be set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // during execution marks a fresh pass instead of being wiped afterwards.
            dirtyFlags = 0L;
        }
        executeBindingsOn(((BaseExchangeBinding) includedBinding));
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, a bit no field change sets, so the state
                // reads as pending until the next execute.
                dirtyFlags = 0x2L;
        }
        ((BaseExchangeBinding) includedBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or its include still has work.
        if (((BaseExchangeBinding) includedBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 with fieldId 0 sets bit 0x1 and returns true, which asks the
        // framework for a rebind; every other pair returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((BaseExchangeBinding) includedBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and nothing is stored.
        return variableSet;
    }
}
