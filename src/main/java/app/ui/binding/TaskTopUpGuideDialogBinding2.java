/*
 * Concrete binding for the task top-up guide dialog. mapBindings fills seven slots, three of which
 * hold included layouts, and the constructor registers all three as contained bindings. setTask,
 * which is variable id 3, marks bit 8 and schedules a rebind. executeBindings takes and clears the
 * flags under the lock and, when the mask matches, passes the same task to all three includes. It
 * then runs each include's pending bindings. Changes reported by the includes set bits 1, 2 and 4,
 * which only make a pass pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import app.dialog2.TaskRechargeGuideDialog;
import text.StringDecoder;

public final class TaskTopUpGuideDialogBinding2 extends TaskTopUpGuideBaseBinding  
{


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    static 
    {
            // Seven slots: 0 the root FrameLayout, 1 the ConstraintLayout, 2 to 4 includes, 5
            // taskGuideTitle, 6 getFreeBtn.
            INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7 
);
        String[] includeLayoutDecodes = new String[1 
];
            includeLayoutDecodes[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_t.ask/_to0p_u1p_g2uid3e_1494356076575" )
            ;
        // The include found under the root, slot 0, goes to slot 4, which the constructor casts to
        // ImageBindingSuper.
        INCLUDES.setIncludes(0,
            
            includeLayoutDecodes,
            new int[] {4},
            new int[] {R.layout.extract_include_fragment_dialog_task_top_up_guide_1943607575});
        String[] nestedIncludeLayoutDecodes = new String[2 
];
            nestedIncludeLayoutDecodes[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_t.ask/_to0p_u1p_g2uid3e_1497957596397" )
            ;
            nestedIncludeLayoutDecodes[1] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_t.ask/_to0p_u1p_g2uid3e_848895903612" )
            ;
            // The two includes inside slot 1 go to slots 2 and 3, which the constructor casts to
            // ViewModelBindingBase and FeedbackItemBase.
            INCLUDES.setIncludes(1,
                
                nestedIncludeLayoutDecodes,
                new int[] {2,3},
                new int[] {R.layout.extract_include_fragment_dialog_task_top_up_guide_1979759397,R.layout.extract_include_fragment_dialog_task_top_up_guide_888990312});
        VIEW_ID_TO_INDEX = new SparseIntArray();
            VIEW_ID_TO_INDEX.put(R.id.taskGuideTitle, 5 
);
            VIEW_ID_TO_INDEX.put(R.id.getFreeBtn, 6 
);
    }

    public long mDirtyFlags;

    public TaskTopUpGuideDialogBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent 
 ) 
    {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_TO_INDEX));
    }

    private TaskTopUpGuideDialogBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
    {
        // titleView receives slot 6, the view with id getFreeBtn.
        super(bindingComponent, view,
            (ImageBindingSuper) bindings[4],
            (ViewModelBindingBase) bindings[2],
            (TextView) bindings[6],
            (FeedbackItemBase) bindings[3] );

        // All bits set only until invalidateAll() below replaces them with 16.
        this.mDirtyFlags = -1L;

        // the included bindings report their changes to this binding
        androidx.databinding.ViewDataBinding containedGuideBinding = this.includedGuideBinding;
        if (containedGuideBinding != null) {
            setContainedBinding(containedGuideBinding);
        }
        androidx.databinding.ViewDataBinding containedBinding = this.includedBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        androidx.databinding.ViewDataBinding containedGuideBindingTwo = this.includedGuideBindingTwo;
        if (containedGuideBindingTwo != null) {
            setContainedBinding(containedGuideBindingTwo);
        }
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 16 remains, yet a task set earlier is still pushed in executeBindings(), since the
                // 0x18 mask there covers bit 16.
                mDirtyFlags = 16 
;
        }
        // All three includes are invalidated as well, so a full rebind also reaches their views.
        includedBinding.invalidateAll();
        includedGuideBindingTwo.invalidateAll();
        includedGuideBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, because executeBindings runs all
        // three.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (includedGuideBindingTwo.hasPendingBindings()) {
            return true;
        }
        if (includedGuideBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the casts: 0 is includedGuideBinding and sets bit 1, 1 is
        // includedBinding and sets bit 2, 2 is includedGuideBindingTwo and sets bit 4. Any other
        // id returns false.
        switch (localFieldId) {
        case 0 : {
            ImageBindingSuper guideBinding = (ImageBindingSuper) object;
            return onChangeIncludedGuideBinding(fieldId);
        }
        case 1 : {
            ViewModelBindingBase viewModelBinding = (ViewModelBindingBase) object;
            return onChangeIncludedBinding(fieldId);
        }
        case 2 : {
            FeedbackItemBase guideBindingTwo = (FeedbackItemBase) object;
            // fieldId 0 means any change of the include; a true result lets the library schedule a
            // rebind.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 4 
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
     * Sets bit 2 for includedBinding on fieldId 0; other field ids are ignored.
     */
    public final boolean onChangeIncludedBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2 
;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 for includedGuideBinding on fieldId 0; other field ids are ignored.
     */
    public final boolean onChangeIncludedGuideBinding(int fieldId) {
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
        includedBinding.setLifecycleOwner(lifecycleOwner);
        includedGuideBindingTwo.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to every include so all four bindings follow one lifecycle.
        includedGuideBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 3 is the variable id for task; any other id returns false, so the caller learns the
            // variable was not set.
            case 3 :
                setTask((TaskRechargeGuideDialog) variable);
            break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTask(TaskRechargeGuideDialog task) {
        // task is written before the flag, so a pass that takes the flags under the lock reads the
        // new value afterwards.
        this.task = task;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 3, the same id that setVariable maps to task.
        notifyPropertyChanged(3);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setTask arriving during the
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskRechargeGuideDialog task = this.task;
        
        // 0x8: task changed, 0x10: full rebind requested
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: after only setTask the flags are 8, and 8 & 0x18 = 8, so all three includes
            // get the task. After only an include change they are 4, and 4 & 0x18 = 0, so the task
            // is not pushed again.
            includedGuideBinding.setTask(task);
            includedBinding.setTask(task);
            includedGuideBindingTwo.setTask(task);
        }
        // Runs after the task is pushed, so each include's own pass already sees it; it happens on
        // every pass, whether or not a bit matched.
        executeBindingsOn(includedBinding);
        executeBindingsOn(includedGuideBindingTwo);
        executeBindingsOn(includedGuideBinding);
    }
}
