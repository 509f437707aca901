package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import text.StringDecoder;

import com.google.android.material.tabs.TabLayout;

/**
 * Back button at slot 3, tab layout at slot 2, included pager at slot 1; the root at slot 0 has
 * its tag cleared.
 */
public final class FollowActivityBinding extends TabBindingBase  
{


    public static final androidx.databinding.e8_2.bs INCLUDES;
    
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    static 
    {
            INCLUDES = new androidx.databinding.e8_2.bs(4 
);
        String[] includeLayoutDecodes = new String[1 
];
            includeLayoutDecodes[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_fo,llo-w_1.659/698097" )
            ;
        INCLUDES.b5(0,
            
            new int[] {1},
            new int[] {R.layout.extract_include_activity_follow_165969897},
            includeLayoutDecodes);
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
        // The slot count 4 covers indices 0 to 3 used below.
        this(view, bindingComponent, androidx.databinding.e8_2.e8(bindingComponent, view, 4, INCLUDES, VIEW_ID_TO_INDEX));
    }

    private FollowActivityBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(bindingComponent, view,
            (ImageView) bindings[3],
            (TabLayout) bindings[2],
            (AbstractPagerBinding) bindings[1] );

        // All bits set only until bz() below replaces them with 2.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        // the included pager binding reports its changes to this binding
        androidx.databinding.e8_2 containedBinding = this.includePager;
        if (containedBinding != null) {
            containedBinding.iS = this;
        }
        view.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void bz() {
        synchronized(this) {
                // Bit 2 is the full rebind bit; bit 1 is left for pager changes reported through
                // ha().
                mDirtyFlags = 2 
;
        }
        includePager.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the pager keeps this binding reported as pending.
        if (includePager.fP()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0, the pager include, is observed; other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        AbstractPagerBinding pagerBinding = (AbstractPagerBinding) object;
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
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.kt(lifecycleOwner);
        // The pager gets the same lifecycle owner as this binding.
        includePager.kt(lifecycleOwner);
    }
    
    @Override
    public final boolean iS(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void a7() {
        // Clearing before the pager runs keeps any bit set during that call.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includePager.bs();
    }
}
