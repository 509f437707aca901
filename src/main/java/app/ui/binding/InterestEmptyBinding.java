/*
 * Wraps one included tab binding, held in tabs, with a two-bit dirty mask: 2 for full
 * invalidation, 1 for a change reported by the include. It takes its views ready-made instead of
 * mapping them. It starts clean because the constructor does not call invalidateAll(). Execution,
 * invalidation, pending checks and the lifecycle owner all pass on to tabs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

public final class InterestEmptyBinding extends AbstractTabContainerBinding
{

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0, so nothing is pending until invalidateAll() runs.
     */
    public long dirtyFlags;

    public InterestEmptyBinding(Object obj, View view, AbstractTabBinding abstracttabbinding, ImageView imageview, ConstraintLayout constraintlayout)
    {
        super(obj, view, abstracttabbinding, imageview, constraintlayout);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {dirtyFlags = 0L; }
        // Clears first, then runs the include's pending bindings in the same pass.
        executeBindingsOn(tabs);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidating tabs as well keeps hasPendingBindings() true until both have executed.
        tabs.invalidateAll();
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
        if(tabs.hasPendingBindings())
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
            // Only field 0 is handled, and it must be an AbstractTabBinding; other indices return
            // false.
            obj = (AbstractTabBinding)obj;
            break;
        }
        // the included tab layout reported a change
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
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lo_2)
    {
        super.setLifecycleOwner(lo_2);
        tabs.setLifecycleOwner(lo_2);
    }

    static 
    {
        // Three-slot table: the include tagged under view 0 fills slot 1, and ivInterestEmp fills
        // slot 2.
        includedLayouts = new IncludedLayouts(3);
        String layoutTags[] = {
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_in,ter-est.ing/_in0fo_11112627394347")
        };
        includedLayouts.setIncludes(0, layoutTags, new int[] {
            1
        }, new int[] {
            chat.beltevik.videocall.R.layout.extract_include_activity_interesting_info_1116279437
        });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(chat.beltevik.videocall.R.id.ivInterestEmp, 2);
    }
}
