/*
 * Binding for a list page with one included PagerBinding3 header, a swipe-to-refresh list and a
 * text view. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner act on this
 * binding and then on headerBinding. onFieldChange records a change in the include as dirty bit 1.
 * The views come in through the constructor, and the static block builds the include and id tables
 * that give slots 1 to 4 their meaning.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import text.StringDecoder;
import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public final class PartyWallListBinding extends PagerListBaseBinding {

    /**
     * Include data for 5 binding slots. Only slot 0 has an included child.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds;

    /**
     * Dirty bits: 2 is a full rebind, 1 a change in the include, 0 nothing pending. The field
     * starts at the Java default 0 until invalidateAll runs.
     */
    public long pendingFlags;

    static {
        // included layout at child index 1
        String[] layouts = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pa,rty-_wa.ll_/lis0t_1145523663671")};
        // The layout included under slot 0 goes to slot 1.
        INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.extract_include_fragment_party_wall_list_1455366671});
        viewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id: swipeLayout goes to slot 2, rvPartyWallList
        // to 3 and tvGoParty to 4.
        viewsWithIds.put(R.id.swipeLayout, 2);
        viewsWithIds.put(R.id.rvPartyWallList, 3);
        viewsWithIds.put(R.id.tvGoParty, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
        // The include is the only thing with bindings to run. Clearing the flags first lets a
        // change reported during its pass mark this binding dirty again.
        executeBindingsOn(headerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any include bit, e.g. flags 1 become 2.
            pendingFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        // Reports true while the include is dirty, even if this binding's own flags are 0.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // Only local field 0, the include, is handled. Any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        boolean ret = true;
        PagerBinding3 includeBinding = (PagerBinding3) value;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // e.g. flags 0 become 1, and flags 2 become 3.
                    pendingFlags |= 1L;
                }
                break;
            default:
                ret = false;
        }
        return ret;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    public PartyWallListBinding(final Object component,
                                final View rootView,
                                final PagerBinding3 header,
                                final FrameLayout rootLayout,
                                final ViewPager2Recyclerview recyclerView,
                                final SwipeRefreshLayout refreshLayout,
                                final TextView goPartyText) {
        // The base class receives the header and the four views. This class also keeps the same
        // header object in includeBinding.
        super(component, rootView, header, rootLayout, recyclerView, refreshLayout, goPartyText);
        this.includeBinding = header;
    }

    /** The included header, under the name the app's data binder mapper links it back by. */
    public final PagerBinding3 includeBinding;
}
