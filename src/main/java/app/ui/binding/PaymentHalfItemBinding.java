/*
 * Drives two included payment layouts, a tab binding and an item binding, and binds no views or
 * variables of its own. executeBindings() clears its bits and runs both nested bindings.
 * invalidateAll() sets the full-refresh bit and invalidates both. hasPendingBindings() is true
 * while this class or either nested binding has work. _dirty starts at 0, so a new instance
 * reports no work of its own until invalidateAll() or a change callback sets a bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

public final class PaymentHalfItemBinding extends PaymentHalfBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0b1 tab binding, 0b10 item binding, 0b100 from invalidateAll().
     */
    public long _dirty;

    static {
        // Five slots: 0 is the root, 1 and 2 are the includes, and 3 and 4 are the pay icon and
        // title.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Names from stripNoiseChars are paired by index with slots 1 and 2 and the two layout
        // ids.
        String[] layouts = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*pay+men,t_l-ist._ha/lf_018414132094"),
            BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*pay+men,t_l-ist._ha/lf_037919492002")};
        includes.setIncludes(0,
            layouts,
            new int[]{1, 2},
            new int[]{R.layout.extract_include_item_payment_list_half_184413094, R.layout.extract_include_item_payment_list_half_379949002});
        // ivPayIcon and tvPayment take slots 3 and 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivPayIcon, 3);
        viewsWithIds.put(R.id.tvPayment, 4);
    }

    /**
     * Takes the views directly and passes them to the base, which also copies the selected icon
     * and amount views out of the nested bindings.
     */
    public PaymentHalfItemBinding(Object _bindingComponent, View rootView, ConstraintLayout rootLayout, ImageView payIcon, AbstractImageThreeBinding itemBinding, PaymentListHalfBaseBinding tabBinding, TextView paymentTitle) {
        super(_bindingComponent, rootView, rootLayout, payIcon, itemBinding, tabBinding, paymentTitle);
    }


    @Override
    public final void executeBindings() {
        // No views of its own are bound, so the flags are only cleared. Between passes they matter
        // only to hasPendingBindings().
        synchronized(this) { _dirty = 0;}






        // The tab binding runs before the item binding on every pass.
        executeBindingsOn(this.tabBinding);
        executeBindingsOn(this.itemBinding);
    }


    @Override
    public final void invalidateAll() {
        // Replaces any pending bits, so the instance counts as pending until the next
        // executeBindings() clears it.
        synchronized(this) { _dirty = 0b100; }


        this.tabBinding.invalidateAll();
        this.itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) { if (_dirty != 0) return true; }

        if (this.tabBinding.hasPendingBindings()) { return true; }
        if (this.itemBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The owner is passed to both nested bindings in the same order they are run.
        this.tabBinding.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tab binding and 1 the item binding. Only fieldId 0 sets a bit: 0b1
        // for the tab, 0b10 for the item.
        switch (localFieldId) {
            case 0 : {
                PaymentListHalfBaseBinding tab = (PaymentListHalfBaseBinding) object;
                return onChangeTabBinding(fieldId);
            }
            case 1 : {
                AbstractImageThreeBinding item = (AbstractImageThreeBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                            _dirty |= 0b10;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeTabBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    _dirty |= 0b1;
            }
            return true;
        }
        return false;
    }

}
