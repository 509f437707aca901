/*
 * Binds a layout whose root LinearLayout holds one TextView with id tv_count. The public
 * constructor maps the view tree into a two-slot array, passes slot 1 to the base class and then
 * requests a first rebind. Nothing here stores a variable or tracks an observed field. After
 * construction, mDirtyFlags only moves between 1, set by invalidateAll, and 0, set by
 * executeBindings, which writes no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class CountBadgeBinding extends CountBadgeBaseBinding  
{


    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, which is why
     * tv_count takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static
    {
        sViewsWithIds.put(R.id.tv_count, 1);
    }

    public CountBadgeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent 
 ) 
    {
        // The 2 is the array length, one slot for the root and one for tv_count; null means there
        // are no included layouts.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private CountBadgeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings)
    {
        super(bindingComponent, view, (TextView) bindings[1]);

        // All bits set only until invalidateAll() below replaces them.
        this.mDirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1 
;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; executeBindings() clears them all.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; hasPendingBindings reports false from then on until
            // invalidateAll sets bit 1 again.
            mDirtyFlags = 0;
        }
    }
}
