package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

/**
 * Binding for the game home layout. Eight included bindings, three layout groups and seven plain
 * views share one 18-slot array. dirtyFlags keeps one bit per include (0x1 to 0x80) plus 0x100,
 * which bz sets.
 */
public final class GameHomeBinding extends GameRankScreenBaseBinding{

    public static final e8_2.bs INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set. The constructor's call to bz replaces this with 256 before the
     * instance is returned.
     */
    public long dirtyFlags = -1L;

    static {
        // 18 slots, indices 0 to 17. This must match the count passed to e8 in the public
        // constructor and the highest index used in VIEW_IDS.
        INCLUDES = new e8_2.bs(18);
        String [] includeLayout0 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.161/237025316"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.101/632028913"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.210/824037417")};
        // The index, layout and name arrays are parallel, so they must keep the same length and
        // order. Group 0 places its includes at slots 3, 4 and 7.
        INCLUDES.b5(0, new int[]{3, 4, 7}, new int[]{R.layout.extract_include_fragment_game_v2_1612372536, R.layout.extract_include_fragment_game_v2_1016322893, R.layout.extract_include_fragment_game_v2_2108243747}, includeLayout0);
        String [] includeLayout1 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.157/029041411"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.155/855024817")};
        INCLUDES.b5(1, new int[]{5, 6}, new int[]{R.layout.extract_include_fragment_game_v2_1570294141, R.layout.extract_include_fragment_game_v2_1558552487}, includeLayout1);
        String [] includeLayout2 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.177/481084812"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.204/060034119"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ga,me_-v2_.193/561035411")};
        INCLUDES.b5(2, new int[]{8, 9, 10}, new int[]{R.layout.extract_include_fragment_game_v2_1774818482, R.layout.extract_include_fragment_game_v2_2040603419, R.layout.extract_include_fragment_game_v2_1935613541}, includeLayout2);
        VIEW_IDS = new SparseIntArray();
        // Plain views take slots 11 to 17, after the include slots 3 to 10, so no slot is used
        // twice. The private constructor casts by these same numbers.
        VIEW_IDS.put(R.id.animEntrance, 11);
        VIEW_IDS.put(R.id.ivGameGuide, 12);
        VIEW_IDS.put(R.id.swipeLayout, 13);
        VIEW_IDS.put(R.id.scrollView, 14);
        VIEW_IDS.put(R.id.tvRecommendTitle, 15);
        VIEW_IDS.put(R.id.tvGameLiveTitle, 16);
        VIEW_IDS.put(R.id.tvGameLiveViewAll, 17);
    }

    public GameHomeBinding(View view, DataBindingComponent component) {
        // Must equal the size given to INCLUDES above.
        this(view, component, e8_2.e8(component, view, 18, INCLUDES, VIEW_IDS));
    }

    // The views are mapped first so they can be handed to the super constructor.
    private GameHomeBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Casts are by slot number. Moving a slot in the static block means changing the matching
        // cast here.
        super(component, view, (AnimEffectView) bindings[11], (ConstraintLayout) bindings[1], (binding.GameRankEntranceBinding) bindings[7], (GameGuideBinding) bindings[5], (GameTitleBinding) bindings[6], (ImageView) bindings[12], (RecommendBinding) bindings[9], (binding.EdgeListBinding2) bindings[10], (binding.EdgeListBinding1) bindings[8], (NestedScrollView) bindings[14], (SwipeRefreshLayout) bindings[13], (LiveListBinding) bindings[4], (SwipeLayoutBinding) bindings[3], (TextView) bindings[16], (TextView) bindings[17]);
        TextView tvRecommendTitle = (TextView) bindings[15];
        rootLayout.setTag(null);
        // a7, bz, fP and kt call all eight includes without a null check, so every include must be
        // present once construction ends.
        if (includedBinding != null) { includedBinding.iS = this; }
        if (includedBindingTwo != null) { includedBindingTwo.iS = this; }
        if (includedBindingThree != null) { includedBindingThree.iS = this; }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (includedBindingFour != null) { includedBindingFour.iS = this; }
        if (includedBindingFive != null) { includedBindingFive.iS = this; }
        if (includedBindingSix != null) { includedBindingSix.iS = this; }
        if (includedBindingSeven != null) { includedBindingSeven.iS = this; }
        if (includedBindingEight != null) { includedBindingEight.iS = this; }
        view.setTag(R.id.dataBinding, this);
        // Sets the flags and forwards to every include before j1.
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        includedBindingEight.bs();
        includedBindingSeven.bs();
        includedBindingTwo.bs();
        includedBindingThree.bs();
        includedBinding.bs();
        includedBindingSix.bs();
        includedBindingFour.bs();
        includedBindingFive.bs();
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 256L;
        }
        includedBindingEight.bz();
        includedBindingSeven.bz();
        includedBindingTwo.bz();
        includedBindingThree.bz();
        includedBinding.bz();
        includedBindingSix.bz();
        includedBindingFour.bz();
        includedBindingFive.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBindingEight.fP()) {
            return true;
        }
        if (includedBindingSeven.fP()) {
            return true;
        }
        if (includedBindingTwo.fP()) {
            return true;
        }
        if (includedBindingThree.fP()) {
            return true;
        }
        if (includedBinding.fP()) {
            return true;
        }
        if (includedBindingSix.fP()) {
            return true;
        }
        if (includedBindingFour.fP()) {
            return true;
        }
        if (includedBindingFive.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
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

    /**
     * Pattern shared by the helpers below: fieldId 0 sets one flag bit and returns true, and any
     * other fieldId changes nothing and returns false.
     */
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
    public final boolean iS(int variableId, Object value) {
        return true;
    }

    @Override
    public final void kt(LifecycleOwner owner) {
        super.kt(owner);
        includedBindingEight.kt(owner);
        includedBindingSeven.kt(owner);
        includedBindingTwo.kt(owner);
        includedBindingThree.kt(owner);
        includedBinding.kt(owner);
        includedBindingSix.kt(owner);
        includedBindingFour.kt(owner);
        includedBindingFive.kt(owner);
    }

}
