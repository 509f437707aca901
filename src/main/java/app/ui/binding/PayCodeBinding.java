package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

/**
 * Binding for the pay-code screen: an included edit-text binding in slot 1 and the send-code text
 * view in slot 2.
 */
public final class PayCodeBinding extends PayCodeBaseBinding
{

    public static final bs includedLayouts;

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0; bz() sets the initial bit 2.
     */
    public long dirtyFlags;

    public PayCodeBinding(Object obj, View view, ConstraintLayout constraintlayout, EditTextBaseBinding edittextbasebinding, TextView textview)
    {
        super(obj, view, constraintlayout, edittextbasebinding, textview);
    }

    @Override
    public final void a7()
    {
        synchronized (this) {dirtyFlags = 0L; }
        // The include is handled right after this binding's flags clear.
        includedBinding.bs();
    }

    @Override
    public final void bz()
    {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        includedBinding.bz();
        j1();
    }

    @Override
    public final boolean fP()
    {
        synchronized (this) {
            // Pending work in either this binding or the include counts.
            if(dirtyFlags != 0L)
            {
                return true;
            }
        }
        if(includedBinding.fP())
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
            // A field 0 that is not an EditTextBaseBinding makes the cast throw
            // ClassCastException.
            obj = (EditTextBaseBinding)obj;
            break;
        }
        // the included layout reported a change
        if(j == 0)
        {
            synchronized (this) {
                // Bit 1 marks the include change; with the initial bit still set, the flags become
                // 3.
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
        includedBinding.kt(lo_2);
    }

    static 
    {
        includedLayouts = new bs(3);
        String layoutTags[] = {
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,y_c-ode._18/5160283108")
        };
        includedLayouts.b5(0, new int[] {
            1
        }, new int[] {
            chat.beltevik.videocall.R.layout.extract_include_activity_pay_code_1851628308
        }, layoutTags);
        viewIdMap = new SparseIntArray();
        // send_phone_code_tv sits in slot 2, one past the include's slot 1.
        viewIdMap.put(chat.beltevik.videocall.R.id.send_phone_code_tv, 2);
    }
}
