/*
 * Binds a layout of two ConstraintLayouts, two included bindings typed as footer and header, and
 * two text views, with a three-bit dirty mask: 1 for a footer change, 2 for a header change and 4
 * for full invalidation. The constructor maps six slots, links both includes and calls
 * invalidateAll(), which also invalidates both includes. executeBindings() clears the mask, then
 * runs the footer before the header. hasPendingBindings() checks this binding, then the footer,
 * then the header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

public final class DialogOfflineAlertBinding extends RewardSummaryBindingBase
{

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 until the constructor's invalidateAll() narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public DialogOfflineAlertBinding(View view, DataBindingComponent bq)
    {
        this(view, bq, mapBindings(bq, view, 6, includedLayouts, viewIdMap));
    }

    private DialogOfflineAlertBinding(View view, DataBindingComponent bq, Object[] aobj)
    {
        // Slots follow the static tables: 5 is tvOffline, 3 the header include, 2 the footer
        // include and 4 tvOfflineTitle.
        super(bq, view, (TextView)aobj[5], (RewardSummaryHeaderBinding)aobj[3], (RewardSummaryFooterBinding)aobj[2], (TextView)aobj[4]);
        ((ConstraintLayout)aobj[0]).setTag(null);
        ((ConstraintLayout)aobj[1]).setTag(null);
        if(headerBinding != null)
        {
            setContainedBinding(headerBinding);
        }
        if(footerBinding != null)
        {
            setContainedBinding(footerBinding);
        }
        view.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        // The mask is cleared first, so a change flagged while the includes run is kept.
        synchronized (this) {dirtyFlags = 0L; }
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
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
        if(footerBinding.hasPendingBindings())
        {
            return true;
        }
        if(headerBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // field 0 is the footer include, field 1 the header include
        switch(i)
        {
        default:
            return false;

        // A header change falls through to the check below and sets bit 2; a footer change goes to
        // markDirtyFlag for bit 1.
        case 1:
            obj = (RewardSummaryHeaderBinding)obj;
            break;

        case 0:
            obj = (RewardSummaryFooterBinding)obj;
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
    public final boolean setVariable(int i, Object obj)
    {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lo_2)
    {
        super.setLifecycleOwner(lo_2);
        footerBinding.setLifecycleOwner(lo_2);
        headerBinding.setLifecycleOwner(lo_2);
    }

    /**
     * Footer handler: for property id 0 (BR._all) it sets bit 1 and returns true. Any other id,
     * for example 3, leaves the mask unchanged and returns false.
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
        // Six entries, one per slot passed to mapBindings.
        includedLayouts = new IncludedLayouts(6);
        String layoutTags[] = {
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_o+ffl,ine-_al.ert/_360209161420"), StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_o+ffl,ine-_al.ert/_850619107827")
        };
        // Inside view 1, the first tag fills slot 2 (footer) and the second fills slot 3 (header),
        // each bound with the layout at the same position.
        includedLayouts.setIncludes(1, layoutTags, new int[] {
            2, 3
        }, new int[] {
            chat.beltevik.videocall.R.layout.extract_include_dialog_offline_alert_362096140, chat.beltevik.videocall.R.layout.extract_include_dialog_offline_alert_856190787
        });
        // Views found by id: tvOfflineTitle lands in slot 4 and tvOffline in slot 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(chat.beltevik.videocall.R.id.tvOfflineTitle, 4);
        viewIdMap.put(chat.beltevik.videocall.R.id.tvOffline, 5);
    }
}
