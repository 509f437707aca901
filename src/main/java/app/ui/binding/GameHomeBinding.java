/*
 * Binds the game home screen, which is made of eight included layouts plus seven views found by
 * id. The static block describes where each include and id sits in an 18-slot array. The public
 * constructor has mapBindings fill that array from the view tree, and the private one hands the
 * slots to the base class, links the includes and triggers a first invalidateAll. Afterwards
 * dirtyFlags records changes: onFieldChange sets one bit per observed slot, invalidateAll sets bit
 * 8, and executeBindings clears the mask and flushes each include. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the same eight includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

public final class GameHomeBinding extends GameRankScreenBaseBinding{

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts as all ones (-1), so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot layout: 0 to 2 are tagged containers that hold includes, 3 to 10 are the eight
        // include bindings, and 11 to 17 are the views looked up by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        String [] includeLayout0 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.161/237025316"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.101/632028913"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.210/824037417")};
        // Container 0 holds three includes that land in slots 3, 4 and 7. The decoded tag names,
        // slot numbers and layout ids are matched by position in their arrays.
        INCLUDES.setIncludes(0, includeLayout0, new int[]{3, 4, 7}, new int[]{R.layout.extract_include_fragment_game_v2_1612372536, R.layout.extract_include_fragment_game_v2_1016322893, R.layout.extract_include_fragment_game_v2_2108243747});
        String [] includeLayout1 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.157/029041411"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.155/855024817")};
        // Container 1 holds slots 5 and 6, and container 2 below holds 8, 9 and 10.
        INCLUDES.setIncludes(1, includeLayout1, new int[]{5, 6}, new int[]{R.layout.extract_include_fragment_game_v2_1570294141, R.layout.extract_include_fragment_game_v2_1558552487});
        String [] includeLayout2 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.177/481084812"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.204/060034119"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.193/561035411")};
        INCLUDES.setIncludes(2, includeLayout2, new int[]{8, 9, 10}, new int[]{R.layout.extract_include_fragment_game_v2_1774818482, R.layout.extract_include_fragment_game_v2_2040603419, R.layout.extract_include_fragment_game_v2_1935613541});
        VIEW_IDS = new SparseIntArray();
        // Views with these ids go to slots 11 through 17, one each.
        VIEW_IDS.put(R.id.animEntrance, 11);
        VIEW_IDS.put(R.id.ivGameGuide, 12);
        VIEW_IDS.put(R.id.swipeLayout, 13);
        VIEW_IDS.put(R.id.scrollView, 14);
        VIEW_IDS.put(R.id.tvRecommendTitle, 15);
        VIEW_IDS.put(R.id.tvGameLiveTitle, 16);
        VIEW_IDS.put(R.id.tvGameLiveViewAll, 17);
    }

    public GameHomeBinding(View view, DataBindingComponent component) {
        // mapBindings walks the view tree once and returns the 18-slot array that the private
        // constructor reads by index.
        this(view, component, ViewDataBinding.mapBindings(component, view, 18, INCLUDES, VIEW_IDS));
    }

    // The views are mapped first so they can be handed to the super constructor.
    private GameHomeBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The casts follow the slot layout: for example, slot 13 must be the SwipeRefreshLayout
        // and slot 7 the include that goes in as the entrance binding.
        super(component, view, (AnimEffectView) bindings[11], (ConstraintLayout) bindings[1], (binding.GameRankEntranceBinding) bindings[7], (GameGuideBinding) bindings[5], (GameTitleBinding) bindings[6], (ImageView) bindings[12], (RecommendBinding) bindings[9], (binding.EdgeListBinding2) bindings[10], (binding.EdgeListBinding1) bindings[8], (NestedScrollView) bindings[14], (SwipeRefreshLayout) bindings[13], (LiveListBinding) bindings[4], (SwipeLayoutBinding) bindings[3], (TextView) bindings[16], (TextView) bindings[17]);
        TextView tvRecommendTitle = (TextView) bindings[15];
        // The containers were found through their binding tags; once they are in the array, the
        // tags are cleared.
        rootLayout.setTag(null);
        // setContainedBinding makes this binding the include's parent, so the include's rebind
        // requests go through this one. The null check skips an include that is absent from the
        // inflated view.
        if (includedBinding != null) { setContainedBinding(includedBinding); }
        if (includedBindingTwo != null) { setContainedBinding(includedBindingTwo); }
        if (includedBindingThree != null) { setContainedBinding(includedBindingThree); }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (includedBindingFour != null) { setContainedBinding(includedBindingFour); }
        if (includedBindingFive != null) { setContainedBinding(includedBindingFive); }
        if (includedBindingSix != null) { setContainedBinding(includedBindingSix); }
        if (includedBindingSeven != null) { setContainedBinding(includedBindingSeven); }
        if (includedBindingEight != null) { setContainedBinding(includedBindingEight); }
        // This tag lets DataBindingUtil.getBinding return this object for the root view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 256 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the includes run, so a change reported
            // during the pass sets a fresh bit for the next pass.
            dirtyFlags = 0L;
        }
        // No expressions of its own are evaluated; the pass only flushes each include, in this
        // fixed order.
        executeBindingsOn(includedBindingEight);
        executeBindingsOn(includedBindingSeven);
        executeBindingsOn(includedBindingTwo);
        executeBindingsOn(includedBindingThree);
        executeBindingsOn(includedBinding);
        executeBindingsOn(includedBindingSix);
        executeBindingsOn(includedBindingFour);
        executeBindingsOn(includedBindingFive);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is bit 8, clear of the eight per-slot bits 0x1 to 0x80 that onFieldChange sets.
            dirtyFlags = 256L;
        }
        // Each include is used without a null check, so all eight must be present by the time this
        // runs, including the call from the constructor.
        includedBindingEight.invalidateAll();
        includedBindingSeven.invalidateAll();
        includedBindingTwo.invalidateAll();
        includedBindingThree.invalidateAll();
        includedBinding.invalidateAll();
        includedBindingSix.invalidateAll();
        includedBindingFour.invalidateAll();
        includedBindingFive.invalidateAll();
        // requestRebind asks for a later executeBindings pass rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then the includes; the first include with pending work
            // ends the scan with true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBindingEight.hasPendingBindings()) {
            return true;
        }
        if (includedBindingSeven.hasPendingBindings()) {
            return true;
        }
        if (includedBindingTwo.hasPendingBindings()) {
            return true;
        }
        if (includedBindingThree.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBindingSix.hasPendingBindings()) {
            return true;
        }
        if (includedBindingFour.hasPendingBindings()) {
            return true;
        }
        if (includedBindingFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot n sets bit 1<<n when fieldId is 0 and returns true; any other fieldId changes
        // nothing and returns false. The helper names do not follow the slot types, but the bits
        // do: slot 3 calls onGuideChanged, which sets 0x8, so flags of 0x100 become 0x108.
        switch (localFieldId) {
            case 0 : {
                RecommendBinding recommend = (RecommendBinding) object;
                return onRecommendChanged(fieldId);
            }
            case 1 : {
                GameTitleBinding gameTitle = (GameTitleBinding) object;
                return onGameTitleChanged(fieldId);
            }
            case 2 : {
                LiveListBinding liveList = (LiveListBinding) object;
                return onLiveListChanged(fieldId);
            }
            case 3 : {
                EntranceBinding entrance = (EntranceBinding) object;
                return onGuideChanged(fieldId);
            }
            case 4 : {
                GameGuideBinding gameGuide = (GameGuideBinding) object;
                return onScrollChanged(fieldId);
            }
            case 5 : {
                SwipeLayoutBinding swipeLayout = (SwipeLayoutBinding) object;
                return onSwipeChanged(fieldId);
            }
            case 6 : {
                GameLiveItemBinding gameLiveItem = (GameLiveItemBinding) object;
                return onEntranceChanged(fieldId);
            }
            case 7 : {
                ScrollContentBinding scrollContent = (ScrollContentBinding) object;
                // Slot 7 applies the same rule inline, setting 0x80.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    public final boolean onRecommendChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEntranceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLiveListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGuideChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onScrollChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSwipeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onGameTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner on lets each include observe LiveData under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(owner);
        includedBindingEight.setLifecycleOwner(owner);
        includedBindingSeven.setLifecycleOwner(owner);
        includedBindingTwo.setLifecycleOwner(owner);
        includedBindingThree.setLifecycleOwner(owner);
        includedBinding.setLifecycleOwner(owner);
        includedBindingSix.setLifecycleOwner(owner);
        includedBindingFour.setLifecycleOwner(owner);
        includedBindingFive.setLifecycleOwner(owner);
    }

}
