/*
 * Binds the follow screen: a root ConstraintLayout, an included pager layout, a TabLayout and a
 * back image, mapped into four slots and handed to TabBindingBase. This class stores no variables
 * of its own. Its work is to keep the included pager in step by forwarding invalidation, pending
 * checks, the lifecycle owner and execution to it. The flags only record that a pass is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import text.StringDecoder;

import com.google.android.material.tabs.TabLayout;

public final class FollowActivityBinding extends TabBindingBase  
{


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    static 
    {
            // Four slots: 0 the root, 1 the pager include, 2 tlFollow, 3 ivCommonBack.
            INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4 
);
        String[] includeLayoutDecodes = new String[1 
];
            includeLayoutDecodes[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fo,llo-w_1.659/698097" )
            ;
        // The include is found under slot 0 and stored in slot 1, which the constructor casts to
        // AbstractPagerBinding.
        INCLUDES.setIncludes(0,
            
            includeLayoutDecodes,
            new int[] {1},
            new int[] {R.layout.extract_include_activity_follow_165969897});
        VIEW_ID_TO_INDEX = new SparseIntArray();
            VIEW_ID_TO_INDEX.put(R.id.tlFollow, 2 
);
            VIEW_ID_TO_INDEX.put(R.id.ivCommonBack, 3 
);
    }

    public long mDirtyFlags;

    public FollowActivityBinding(View view, androidx.databinding.DataBindingComponent bindingComponent 
 ) 
    {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_ID_TO_INDEX));
    }

    private FollowActivityBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
    {
        // The arguments follow the base constructor's order: back image, tab layout, then the
        // pager binding.
        super(bindingComponent, view,
            (ImageView) bindings[3],
            (TabLayout) bindings[2],
            (AbstractPagerBinding) bindings[1] );

        // All bits set only until invalidateAll() below replaces them with 2.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included pager binding reports its changes to this binding
        androidx.databinding.ViewDataBinding containedBinding = this.includePager;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full rebind bit; bit 1 is left for pager changes reported through
                // onFieldChange().
                mDirtyFlags = 2 
;
        }
        // The pager is invalidated as well, so a full rebind also reaches its views.
        includePager.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the pager counts as pending here, because executeBindings runs it.
        if (includePager.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the pager include, is tracked; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        AbstractPagerBinding pagerBinding = (AbstractPagerBinding) object;
        // fieldId 0 means any change of the pager; returning true lets the library schedule a
        // rebind.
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
        // Passes the same owner to the pager so both follow one lifecycle.
        includePager.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        // No bit is tested here: the flags are cleared and the pager runs on every pass, so bits 1
        // and 2 only make hasPendingBindings true and trigger the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includePager);
    }
}
