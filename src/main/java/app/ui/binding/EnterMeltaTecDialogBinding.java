/*
 * Concrete binding for the enter-car preview dialog. mapBindings fills four slots: the root, the
 * included content layout, the anim view and the close image. The constructor hands slots 1 to 3
 * to the base class and registers the include as a contained binding. setCar marks bit 2 and
 * schedules a rebind. executeBindings then takes and clears the flags under the lock, pushes car
 * into the include when the mask matches, and runs the include's pending bindings on every pass.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import meltatec.EnterMeltaTecDialog;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import text.StringDecoder;

public final class EnterMeltaTecDialogBinding extends EnterMeltaTecBaseBinding  
{


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    static 
    {
            // Four slots: 0 the root, 1 the include, 2 meltaTecAnim, 3 meltaTecClose.
            INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4 
);
        String[] includeLayoutDecodes = new String[1 
];
            includeLayoutDecodes[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_e.nte/r_c0ar_1pre2vie3w_640245910679" )
            ;
        // The include is found under slot 0 and its binding goes to slot 1, which the constructor
        // casts to MeltaTecContentBinding.
        INCLUDES.setIncludes(0,
            
            includeLayoutDecodes,
            new int[] {1},
            new int[] {R.layout.extract_include_fragment_dialog_enter_car_preview_602491079});
        VIEW_ID_TO_INDEX = new SparseIntArray();
            VIEW_ID_TO_INDEX.put(R.id.meltaTecAnim, 2 
);
            VIEW_ID_TO_INDEX.put(R.id.meltaTecClose, 3 
);
    }

    public long mDirtyFlags;

    public EnterMeltaTecDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent 
 ) 
    {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_TO_INDEX));
    }

    private EnterMeltaTecDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(bindingComponent, view,
            (AnimEffectView) bindings[2],
            (ImageView) bindings[3],
            (MeltaTecContentBinding) bindings[1] );

        // All bits set only until invalidateAll() below replaces them with 4.
        this.mDirtyFlags = -1L;

        // the included binding reports its changes to this binding
        androidx.databinding.ViewDataBinding containedBinding = this.includedBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 4 remains, yet a car set earlier is still pushed in executeBindings(), since the 0x6
                // mask there covers bit 4.
                mDirtyFlags = 4 
;
        }
        // The include is invalidated as well, so a full rebind also reaches its views.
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
        // Only local field 0, the content include, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        MeltaTecContentBinding contentBinding = (MeltaTecContentBinding) object;
        // fieldId 0 means any change of the include. Bit 1 is not tested in executeBindings, so it
        // only makes a pass pending, and the true result lets the library schedule that pass.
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
        // Gives the include the same owner as this binding, so both follow one lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 3 :
                // 3 is the variable id for car; any other id returns false, so the caller learns
                // the variable was not set.
                setCar((EnterMeltaTecDialog) variable);
            break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCar(EnterMeltaTecDialog car) {
        // car is written before the flag, so a pass that takes the flags under the lock reads the
        // new value afterwards.
        this.car = car;
        synchronized(this) {
                mDirtyFlags |= 2 
;
        }
        // Notifies observers of property 3, the same id that setVariable maps to car.
        notifyPropertyChanged(3);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setCar arriving during the
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterMeltaTecDialog car = this.car;
        
        // 0x2: car changed, 0x4: full rebind requested
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setCar alone the flags are 2, and 2 & 6 = 2, so car is pushed. After
            // only an include change they are 1, and 1 & 6 = 0, so car is not pushed again.
            includedBinding.setCar(car);
        }
        // Runs outside the flag test, so the include's own pending changes are applied on every
        // pass.
        executeBindingsOn(includedBinding);
    }
}
