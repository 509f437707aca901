/*
 * Drives two included layouts, a bag item binding and an input binding, without binding any views
 * or variables itself. executeBindings() clears _dirty and runs both nested bindings.
 * invalidateAll() sets the full-refresh bit and invalidates both. hasPendingBindings() checks this
 * class first, then each nested binding. Change callbacks from either nested binding only set a
 * bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

public final class PaymentLayoutBinding2 extends PaymentLayoutBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0b1 bag item binding, 0b10 input binding, 0b100 from invalidateAll(). The field starts at 0.
     */
    public long _dirty;

    static {
        // Five slots: 0 is the root, 1 and 2 are the includes, and 3 and 4 are the ids below.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Each name from stripNoiseChars pairs by index with slot 1 or 2 and the layout id at the
        // same position.
        String[] layouts = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*pay+men,t_l-ist._la/you0t_1154821803423"),
            BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*pay+men,t_l-ist._la/you0t_1145029233743")};
        includes.setIncludes(0,
            layouts,
            new int[]{1, 2},
            new int[]{R.layout.extract_include_item_payment_list_layout_1548180423, R.layout.extract_include_item_payment_list_layout_1450923743});
        // tvPayment takes slot 3 and ivPaySelected slot 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvPayment, 3);
        viewsWithIds.put(R.id.ivPaySelected, 4);
    }

    /**
     * Receives the views directly and hands them to the base, which pulls inputIcon, inputField
     * and inputContainer out of the nested bindings.
     */
    public PaymentLayoutBinding2(Object _bindingComponent, View rootView, ConstraintLayout rootLayout, AbstractImageInflateBinding bagItemBinding, ImageView closeIcon, AbstractInputBinding inputBinding, TextView titleView) {
        super(_bindingComponent, rootView, rootLayout, bagItemBinding, closeIcon, inputBinding, titleView);
    }


    @Override
    public final void executeBindings() {
        // Bits are only cleared, since no view here reads them.
        synchronized(this) { _dirty = 0;}






        // The input binding is run before the bag item binding, matching the order in
        // invalidateAll().
        executeBindingsOn(this.inputBinding);
        executeBindingsOn(this.bagItemBinding);
    }


    @Override
    public final void invalidateAll() {
        // 0b100 replaces any pending bits, so hasPendingBindings() reports work pending until the next executeBindings() clears
        // it.
        synchronized(this) { _dirty = 0b100; }


        this.inputBinding.invalidateAll();
        this.bagItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work of this class is checked first, then the input binding, then the bag item binding.
        synchronized(this) { if (_dirty != 0) return true; }

        if (this.inputBinding.hasPendingBindings()) { return true; }
        if (this.bagItemBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.inputBinding.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner.
        this.bagItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bag item binding and 1 the input binding. Only fieldId 0 sets a
        // bit, and any other slot or id returns false.
        switch (localFieldId) {
            case 0 : {
                AbstractImageInflateBinding bagItem = (AbstractImageInflateBinding) object;
                return onChangeBagItemBinding(fieldId);
            }
            case 1 : {
                AbstractInputBinding input = (AbstractInputBinding) object;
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
    /**
     * fieldId 0 raises 0b1, and other ids return false.
     */
    public final boolean onChangeBagItemBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    _dirty |= 0b1;
            }
            return true;
        }
        return false;
    }

}
