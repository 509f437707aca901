/*
 * Binds a layout whose only moving part is one included layout. The include's binding comes in
 * through the constructor and is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this binding. The flag bits only decide whether a pass is pending,
 * because executeBindings clears them and runs the include on every pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class PaymentListHalfBinding extends PaymentListHalfBaseBinding  
{


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public long mDirtyFlags;

    static 
    {
            // Two slots: 0 for the view that holds the include, 1 for the include's binding.
            INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(2 
);
        String[] includeLayoutDecodes = new String[1 
];
            includeLayoutDecodes[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*pay+men,t_l-ist._ha/lf_038213772119" )
            ;
        // The include is looked up under slot 0 and stored in slot 1.
        INCLUDED_LAYOUTS.setIncludes(0,
            
            includeLayoutDecodes,
            new int[] {1},
            new int[] {R.layout.extract_include_item_payment_list_half_382377119});
    }

    public PaymentListHalfBinding(Object bindingComponent, View view, 
            PaymentListHalfIncludeBinding
             includedBinding,
            LinearLayout rootLayout
)  
    {
        // This constructor takes the include and the root layout ready-made instead of mapping the
        // view tree, so mDirtyFlags starts at 0 until invalidateAll or onFieldChange sets a bit.
        super(bindingComponent, view, includedBinding, rootLayout);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full rebind bit; bit 1 is left for changes of the include reported
                // through onFieldChange().
                mDirtyFlags = 2 
;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the include, is observed; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        PaymentListHalfIncludeBinding changedBinding = (PaymentListHalfIncludeBinding) object;
        // field id 0 stands for any change of the included layout
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1 
;
                changed = true;
            }
        }
        return changed;
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both follow one lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every bit and then runs the include, whatever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
}
