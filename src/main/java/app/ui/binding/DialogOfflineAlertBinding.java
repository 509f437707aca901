package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

/**
 * Binding for the offline alert dialog. The footer include is in slot 2 and the header in slot 3;
 * the title and message text views are in slots 4 and 5.
 */
public final class DialogOfflineAlertBinding extends RewardSummaryBindingBase
{

    public static final bs includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 until the constructor's bz() narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public DialogOfflineAlertBinding(View view, DataBindingComponent bq)
    {
        // Six slots: 0 and 1 are layouts, 2 is the footer, 3 the header, 4 the title and 5 the
        // message.
        this(view, bq, e8(bq, view, 6, includedLayouts, viewIdMap));
    }

    private DialogOfflineAlertBinding(View view, DataBindingComponent bq, Object[] aobj)
    {
        super(bq, view, (TextView)aobj[5], (RewardSummaryHeaderBinding)aobj[3], (RewardSummaryFooterBinding)aobj[2], (TextView)aobj[4]);
        ((ConstraintLayout)aobj[0]).setTag(null);
        ((ConstraintLayout)aobj[1]).setTag(null);
        // Each include gets this binding as its parent only when it exists.
        if(headerBinding != null)
        {
            headerBinding.iS = this;
        }
        if(footerBinding != null)
        {
            footerBinding.iS = this;
        }
        view.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7()
    {
        synchronized (this) {dirtyFlags = 0L; }
        footerBinding.bs();
        headerBinding.bs();
    }

    @Override
    public final void bz()
    {
        synchronized (this) {
            // Bit 4 is the initial state. Bit 1 is left for footer changes and bit 2 for header
            // changes.
            dirtyFlags = 4L;
        }
        footerBinding.bz();
        headerBinding.bz();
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
        // The footer is checked before the header; either one pending makes the dialog pending.
        if(footerBinding.fP())
        {
            return true;
        }
        if(headerBinding.fP())
        {
            return true;
        }
        return false;
    }

    @Override
    public final boolean ha(int i, int j, Object obj)
    {
        // field 0 is the footer include, field 1 the header include
        switch(i)
        {
        default:
            return false;

        // Header changes fall through to the code below and set bit 2.
        case 1:
            obj = (RewardSummaryHeaderBinding)obj;
            break;

        case 0:
            obj = (RewardSummaryFooterBinding)obj;
            // Footer changes go to markDirtyFlag, which sets bit 1.
            return markDirtyFlag(j);
        }
        if(j == 0)
        {
            synchronized (this) {
                dirtyFlags |= 2L;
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
        footerBinding.kt(lo_2);
        headerBinding.kt(lo_2);
    }

    /**
     * Sets bit 1 only for change id 0; any other id leaves the flags alone and returns false.
     */
    public final boolean markDirtyFlag(int i)
    {
        if(i == 0)
        {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    static 
    {
        includedLayouts = new bs(6);
        String layoutTags[] = {
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_o+ffl,ine-_al.ert/_360209161420"), StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_o+ffl,ine-_al.ert/_850619107827")
        };
        // Both includes hang off slot 1. The tag and layout arrays must stay in the order of slots
        // 2 and 3.
        includedLayouts.b5(1, new int[] {
            2, 3
        }, new int[] {
            chat.beltevik.videocall.R.layout.extract_include_dialog_offline_alert_362096140, chat.beltevik.videocall.R.layout.extract_include_dialog_offline_alert_856190787
        }, layoutTags);
        viewIdMap = new SparseIntArray();
        // The two text views take slots 4 and 5, after the includes.
        viewIdMap.put(chat.beltevik.videocall.R.id.tvOfflineTitle, 4);
        viewIdMap.put(chat.beltevik.videocall.R.id.tvOffline, 5);
    }
}
