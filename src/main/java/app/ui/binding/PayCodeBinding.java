/*
 * Binds a layout with one included edit-text binding and a TextView, using a two-bit dirty mask: 2
 * for full invalidation, 1 for a change reported by the include. The constructor takes ready-made
 * views and leaves the mask at 0 until invalidateAll() runs. Execution, invalidation, pending
 * checks and the lifecycle owner all pass on to includedBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

public final class PayCodeBinding extends PayCodeBaseBinding
{

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0; invalidateAll() sets the initial bit 2.
     */
    public long dirtyFlags;

    public PayCodeBinding(Object obj, View view, ConstraintLayout constraintlayout, EditTextBaseBinding edittextbasebinding, TextView textview)
    {
        super(obj, view, constraintlayout, edittextbasebinding, textview);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {dirtyFlags = 0L; }
        // Clears first, then runs the include, so a change flagged mid-pass is kept for the next
        // one.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The include is dirtied too, so hasPendingBindings() stays true until both have executed.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if(dirtyFlags != 0L)
            {
                return true;
            }
        }
        if(includedBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        switch(i)
        {
        default:
            return false;

        case 0:
            // Field 0 must be an EditTextBaseBinding; other indices return false.
            obj = (EditTextBaseBinding)obj;
            break;
        }
        // the included layout reported a change
        if(j == 0)
        {
            synchronized (this) {
                // Set only for property id 0 (BR._all).
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lo_2)
    {
        super.setLifecycleOwner(lo_2);
        includedBinding.setLifecycleOwner(lo_2);
    }

    static 
    {
        // Three-slot table: under view 0 the include fills slot 1, and send_phone_code_tv takes
        // slot 2.
        includedLayouts = new IncludedLayouts(3);
        String layoutTags[] = {
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,y_c-ode._18/5160283108")
        };
        includedLayouts.setIncludes(0, layoutTags, new int[] {
            1
        }, new int[] {
            chat.beltevik.videocall.R.layout.extract_include_activity_pay_code_1851628308
        });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(chat.beltevik.videocall.R.id.send_phone_code_tv, 2);
    }
}
