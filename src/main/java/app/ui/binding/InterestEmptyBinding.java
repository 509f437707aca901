package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

/**
 * Binding for an empty-state view: an included tab binding, an image and a layout. Bit 1 marks an
 * include change and bit 2 is the initial state.
 */
public final class InterestEmptyBinding extends AbstractTabContainerBinding
{

    public static final bs includedLayouts;

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0, so nothing is pending until bz() runs.
     */
    public long dirtyFlags;

    public InterestEmptyBinding(Object obj, View view, AbstractTabBinding abstracttabbinding, ImageView imageview, ConstraintLayout constraintlayout)
    {
        super(obj, view, abstracttabbinding, imageview, constraintlayout);
    }

    @Override
    public final void a7()
    {
        synchronized (this) {dirtyFlags = 0L; }
        // The included tabs binding is handled right after this binding's flags clear.
        tabs.bs();
    }

    @Override
    public final void bz()
    {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        tabs.bz();
        j1();
    }

    @Override
    public final boolean fP()
    {
        synchronized (this) {
            // Pending bits in either this binding or the included tabs binding count as pending.
            if(dirtyFlags != 0L)
            {
                return true;
            }
        }
        if(tabs.fP())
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
            // Field 0 must be an AbstractTabBinding, or the cast throws ClassCastException.
            obj = (AbstractTabBinding)obj;
            break;
        }
        // the included tab layout reported a change
        if(j == 0)
        {
            synchronized (this) {
                // OR keeps the initial bit 2, so both together give 3.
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
        tabs.kt(lo_2);
    }

    static 
    {
        includedLayouts = new bs(3);
        String layoutTags[] = {
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_in,ter-est.ing/_in0fo_11112627394347")
        };
        includedLayouts.b5(0, new int[] {
            1
        }, new int[] {
            chat.beltevik.videocall.R.layout.extract_include_activity_interesting_info_1116279437
        }, layoutTags);
        viewIdMap = new SparseIntArray();
        // ivInterestEmp takes slot 2, one past the include's slot 1.
        viewIdMap.put(chat.beltevik.videocall.R.id.ivInterestEmp, 2);
    }
}
