/*
 * Concrete binding for a tab layout. It maps seven slots from the inflated view, passes them to
 * TabContentBaseBinding, links the two included bindings and tracks changes with a small bit mask.
 * A change in crushInclude sets bit 2, a change in matchInclude sets bit 1, and invalidateAll sets
 * 4 for a full rebind. Lifecycle calls go to this binding first, then to crushInclude and then to
 * matchInclude.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.StringDecoder;
import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public final class TabChooseImageBinding extends TabContentBaseBinding {

    /**
     * 7 slots. Slot 0 (the root FrameLayout) and slot 1 (containerLayout) each carry one include.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray viewsWithIds;

    public long pendingFlags = -1L;

    static {
        // included layouts at child indexes 3 and 2
        String[] layouts = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_c-hoo.se_/ima0ge_18952797300")};
        // The layout included under the root lands in slot 3, which the constructor reads as
        // matchInclude.
        INCLUDES.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.extract_include_fragment_tab_choose_image_89579700});
        String[] layouts1 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_c-hoo.se_/ima0ge_186520383804")};
        // The layout included under slot 1 lands in slot 2, which is read as crushInclude.
        INCLUDES.setIncludes(1, layouts1, new int[]{2}, new int[]{R.layout.extract_include_fragment_tab_choose_image_865038804});
        viewsWithIds = new SparseIntArray();
        // vfTip, swipeLayout and rvContent have no binding tags, so they are found by id and put
        // into slots 4, 5 and 6.
        viewsWithIds.put(R.id.vfTip, 4);
        viewsWithIds.put(R.id.swipeLayout, 5);
        viewsWithIds.put(R.id.rvContent, 6);
    }

    public TabChooseImageBinding(final View rootView,
                                 final DataBindingComponent component) {
        this(component, rootView, mapBindings(component, rootView, 7, INCLUDES, viewsWithIds));
    }

    private TabChooseImageBinding(final DataBindingComponent component,
                                  final View rootView,
                                  final Object[] children) {
        // The base constructor takes the views in its own order: slot 1 is containerLayout, 6 the
        // list, 5 the refresh layout and 4 the flipper, followed by the two includes from slots 2
        // and 3.
        super(component, rootView, (LinearLayout) children[1],
                (ViewPager2Recyclerview) children[6], (SwipeRefreshLayout) children[5],
                (ViewFlipper) children[4], (CrushBonusIncludeBinding) children[2],
                (RandomMatchIncludeBinding) children[3]);
        // Clears the binding tags on the two tagged views, slots 1 and 0.
        containerLayout.setTag(null);
        ((FrameLayout) children[0]).setTag(null);
        // link the included bindings to this one
        if (crushInclude != null) setContainedBinding(crushInclude);
        if (matchInclude != null) setContainedBinding(matchInclude);
        rootView.setTag(R.id.dataBinding, this);
        // Runs last, because it forwards to both includes and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so a change reported during their pass marks this
            // binding dirty again.
            pendingFlags = 0L;
        }
        executeBindingsOn(crushInclude);
        executeBindingsOn(matchInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any include bits, e.g. flags 3 become 4.
            pendingFlags = 4L;
        }
        crushInclude.invalidateAll();
        matchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        // Dirty includes count as pending even when this binding's own flags are 0.
        if (crushInclude.hasPendingBindings()) {
            return true;
        }
        if (matchInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        boolean ret = true;
        // Local field 1 is crushInclude and local field 0 is matchInclude. For either, only
        // fieldId 0 counts as a change.
        switch (localFieldId) {
            case 1: {
                CrushBonusIncludeBinding crushBonus = (CrushBonusIncludeBinding) value;
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            // e.g. flags 1 become 3 when a crush change follows a match change.
                            pendingFlags |= 2L;
                        }
                        break;
                    default:
                        ret = false;
                }
                break;
            }
            case 0: {
                RandomMatchIncludeBinding match = (RandomMatchIncludeBinding) value;
                ret = onMatchChanged(fieldId);
                break;
            }
            // Other local ids report no change.
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public final boolean onMatchChanged(int fieldId) {
        boolean ret = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 1 for matchInclude.
                    pendingFlags |= 1L;
                }
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both includes get the same owner as this binding.
        crushInclude.setLifecycleOwner(owner);
        matchInclude.setLifecycleOwner(owner);
    }
}
