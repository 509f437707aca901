/*
 * Concrete binding for the system notification guide dialog. mapBindings fills six slots, and the
 * constructor hands four of them to the base class. It then registers both includes as contained
 * bindings and invalidates everything. It keeps no variables. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to both includes, the dialog include first each
 * time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class SystemNotificationGuideBinding extends SystemNotificationGuideBaseBinding  
{

        

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    static 
    {
            // Six slots: 0 the root FrameLayout, 1 the ConstraintLayout, 2 and 3 the includes, 4
            // signInBg, 5 doNotAllowBtn.
            INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6 
);
        String[] includeLayoutDecodes = new String[2 
];
            includeLayoutDecodes[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_s.yst/em_0not1ifi2cat3ion4_gu5ide6_8172438218" )
            ;
            includeLayoutDecodes[1] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_s.yst/em_0not1ifi2cat3ion4_gu5ide6_1371138573903" )
            ;
        // Both includes sit under slot 1. The first layout goes to slot 2, cast to
        // TextBindingBase3 as the dialog include, and the second goes to slot 3 as the content
        // include.
        INCLUDES.setIncludes(1,
            
            includeLayoutDecodes,
            new int[] {2,3},
            new int[] {R.layout.extract_include_fragment_dialog_system_notification_guide_81243218,R.layout.extract_include_fragment_dialog_system_notification_guide_1311357303});
        VIEW_ID_TO_INDEX = new SparseIntArray();
            VIEW_ID_TO_INDEX.put(R.id.signInBg, 4 
);
            VIEW_ID_TO_INDEX.put(R.id.doNotAllowBtn, 5 
);
    }

    public long mDirtyFlags;

    public SystemNotificationGuideBinding(View view, androidx.databinding.DataBindingComponent bindingComponent 
 ) 
    {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_TO_INDEX));
    }

    private SystemNotificationGuideBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
    {
        // titleView receives slot 5, the view with id doNotAllowBtn, and rootLayout receives slot
        // 1.
        super(bindingComponent, view,
            (NotificationGuideContentBinding) bindings[3],
            (ConstraintLayout) bindings[1],
            (TextView) bindings[5],
            (TextBindingBase3) bindings[2] );

        // All bits set only until invalidateAll() below replaces them with 4.
        this.mDirtyFlags = -1L;

        // the included bindings report their changes to this binding
        androidx.databinding.ViewDataBinding containedBinding = this.includedBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Clears the tags that mapBindings read on the two container views.
        this.rootLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding containedDialogBinding = this.includedDialogBinding;
        if (containedDialogBinding != null) {
            setContainedBinding(containedDialogBinding);
        }
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full rebind bit; onFieldChange() sets bit 1 for the content include and bit 2
                // for the dialog include.
                mDirtyFlags = 4 
;
        }
        includedDialogBinding.invalidateAll();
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
        // Pending work in either include counts as pending here, because executeBindings runs
        // both.
        if (includedDialogBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the casts: 0 is the content include and 1 the dialog include; any
        // other id returns false.
        switch (localFieldId) {
        case 0 : {
            NotificationGuideContentBinding contentBinding = (NotificationGuideContentBinding) object;
            return onChangeIncludedBinding(fieldId);
        }
        case 1 : {
            TextBindingBase3 dialogBinding = (TextBindingBase3) object;
            // fieldId 0 means any change of the dialog include; other field ids are ignored.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 2 
;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }

    /**
     * On fieldId 0, sets bit 1 for the content include and returns true, which lets the library
     * schedule a rebind.
     */
    public final boolean onChangeIncludedBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1 
;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes so all three bindings follow one lifecycle.
        includedDialogBinding.setLifecycleOwner(lifecycleOwner);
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
            // No bit is tested: the flags are cleared and both includes run on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedDialogBinding);
        executeBindingsOn(includedBinding);
    }
}
