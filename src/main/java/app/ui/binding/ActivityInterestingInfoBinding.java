/*
 * Binds a layout whose root ScrollView holds one included AutoWrapTabBinding, with a two-bit dirty
 * mask: 2 for full invalidation, 1 for a change reported by the include. The constructor maps two
 * slots, links the include and calls invalidateAll(), which dirties both bindings and requests a
 * rebind. executeBindings() clears the mask and then runs the include. Pending checks and the
 * lifecycle owner also go to the include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

public final class ActivityInterestingInfoBinding extends AutoWrapTabBaseBinding
{

    public static final IncludedLayouts includedLayouts;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll() call narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public ActivityInterestingInfoBinding(View view, DataBindingComponent bq)
    {
        // mapBindings fills one slot per binding index: slot 0 is the root ScrollView and slot 1
        // is the include's binding, as laid out in includedLayouts.
        this(view, bq, mapBindings(bq, view, 2, includedLayouts, null));
    }

    private ActivityInterestingInfoBinding(View view, DataBindingComponent bq, Object[] aobj)
    {
        super(bq, view, (AutoWrapTabBinding)aobj[1]);
        if(autoWrapTabBinding != null)
        {
            // Makes this the containing binding, so rebind requests from the include go through
            // this one.
            setContainedBinding(autoWrapTabBinding);
        }
        ((ScrollView)aobj[0]).setTag(null);
        view.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // The mask is cleared under the lock before the include runs, so a change flagged mid-pass
        // stays set for the next pass.
        synchronized (this) {dirtyFlags = 0L; }
        executeBindingsOn(autoWrapTabBinding);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // The include is reset in the same call, so hasPendingBindings() sees pending work in both.
            dirtyFlags = 2L;
        }
        autoWrapTabBinding.invalidateAll();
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
        if(autoWrapTabBinding.hasPendingBindings())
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
            obj = (AutoWrapTabBinding)obj;
            break;
        }
        // the included tab layout reported a change
        if(j == 0)
        {
            // Only property id 0 (BR._all) sets bit 1; any other id returns false without marking
            // anything.
            synchronized (this) {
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
        autoWrapTabBinding.setLifecycleOwner(lo_2);
    }

    static 
    {
        includedLayouts = new IncludedLayouts(2);
        String layoutTags[] = {
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_in,ter-est.ing/_in0fo_11902553350549")
        };
        // Under view 0, the include tagged with the StringDecoder result fills slot 1 and is bound
        // with the given layout resource.
        includedLayouts.setIncludes(0, layoutTags, new int[] {
            1
        }, new int[] {
            chat.beltevik.videocall.R.layout.extract_include_activity_interesting_info_1905535059
        });
    }
}
