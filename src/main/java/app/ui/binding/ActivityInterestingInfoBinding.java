package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

/**
 * Binding for a scroll view root that holds one included auto-wrap tab binding. Bit 1 marks a
 * change in the include and bit 2 is the initial state.
 */
public final class ActivityInterestingInfoBinding extends AutoWrapTabBaseBinding
{

    public static final bs includedLayouts;

    /**
     * Starts at -1, so every bit is set until the constructor's bz() call narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public ActivityInterestingInfoBinding(View view, DataBindingComponent bq)
    {
        // Slot 0 is the root scroll view and slot 1 is the include; the count 2 must match the
        // slots read here.
        this(view, bq, e8(bq, view, 2, includedLayouts, null));
    }

    private ActivityInterestingInfoBinding(View view, DataBindingComponent bq, Object[] aobj)
    {
        super(bq, view, (AutoWrapTabBinding)aobj[1]);
        if(autoWrapTabBinding != null)
        {
            // The include gets this binding as its parent only when it exists.
            autoWrapTabBinding.iS = this;
        }
        ((ScrollView)aobj[0]).setTag(null);
        view.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7()
    {
        synchronized (this) {dirtyFlags = 0L; }
        autoWrapTabBinding.bs();
    }

    @Override
    public final void bz()
    {
        synchronized (this) {
            // The include is reset in the same call, so fP() sees pending work in both.
            dirtyFlags = 2L;
        }
        autoWrapTabBinding.bz();
        j1();
    }

    @Override
    public final boolean fP()
    {
        synchronized (this) {
            if(dirtyFlags != 0L)
            {
                return true;
            }
        }
        if(autoWrapTabBinding.fP())
        {
            return true;
        }
        return false;
    }

    @Override
    public final boolean ha(int i, int j, Object obj)
    {
        switch(i)
        {
        default:
            return false;

        case 0:
            // Field 0 must be an AutoWrapTabBinding, or the cast throws ClassCastException.
            obj = (AutoWrapTabBinding)obj;
            break;
        }
        // the included tab layout reported a change
        if(j == 0)
        {
            synchronized (this) {
                // OR keeps the initial bit if it is still set, so 2 | 1 = 3.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean iS(int i, Object obj)
    {
        return true;
    }

    @Override
    public final void kt(LifecycleOwner lo_2)
    {
        super.kt(lo_2);
        autoWrapTabBinding.kt(lo_2);
    }

    static 
    {
        includedLayouts = new bs(2);
        String layoutTags[] = {
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_in,ter-est.ing/_in0fo_11902553350549")
        };
        // The include index 1 must stay in step with aobj[1] in the constructor.
        includedLayouts.b5(0, new int[] {
            1
        }, new int[] {
            chat.beltevik.videocall.R.layout.extract_include_activity_interesting_info_1905535059
        }, layoutTags);
    }
}
