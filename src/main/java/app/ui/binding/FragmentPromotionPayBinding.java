package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

/**
 * Binding with 20 slots: slots 0 and 1 are cast to ConstraintLayout, slots 2-10 hold includes and
 * slots 11-19 hold views found by id. Dirty bits 0x1-0x100 track nine local fields, and 0x200 is
 * the bit bz sets.
 */
public final class FragmentPromotionPayBinding extends CallLayoutBaseBinding {
    /**
     * Sized 20 to match the slot count given to e8 in the constructor and the highest mapped slot,
     * 19.
     */
    public static final androidx.databinding.e8_2.bs INCLUDES = new androidx.databinding.e8_2.bs(20);
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * All bits start set, so fP reports true until bz replaces the value.
     */
    public long dirtyFlags = -1L;

    static {
        String[] str = new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01031346266037"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01511071229335"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_08801118205"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_02661478204"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01271402258235"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_031818312420")};
        // Group 0 registers six includes. The slot, layout and name arrays have equal length and
        // matching order, so an added include needs an entry in each.
        INCLUDES.b5(0, new int[] {2,3,4,5,9,10},
                new int[] {R.layout.extract_include_fragment_promotion_pay_1033466607,R.layout.extract_include_fragment_promotion_pay_1510712935,R.layout.extract_include_fragment_promotion_pay_88011805,R.layout.extract_include_fragment_promotion_pay_26647804,R.layout.extract_include_fragment_promotion_pay_1274025825,R.layout.extract_include_fragment_promotion_pay_318831420}
                ,
                str);
        String[] str001 = new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_025715192406"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01651281262839"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01181475226233")};
        // Group 1 holds slots 6-8, none of which overlap group 0's slots.
        INCLUDES.b5(1, new int[] {6,7,8},
                new int[] {R.layout.extract_include_fragment_promotion_pay_257519406,R.layout.extract_include_fragment_promotion_pay_1652816289,R.layout.extract_include_fragment_promotion_pay_1184752623}
                ,
                str001);
        // Each id maps to its slot. Slots 11-19 sit above every include slot, so views and
        // includes never share an index.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tvCoin, 11);
        VIEW_ID_MAP.put(R.id.tvDesc, 12);
        VIEW_ID_MAP.put(R.id.tvTime, 13);
        VIEW_ID_MAP.put(R.id.ivCardTitle, 14);
        VIEW_ID_MAP.put(R.id.tvReward, 15);
        VIEW_ID_MAP.put(R.id.tvDaily, 16);
        VIEW_ID_MAP.put(R.id.viewTriangle, 17);
        VIEW_ID_MAP.put(R.id.rvList, 18);
        VIEW_ID_MAP.put(R.id.svgDiamond, 19);
    }

    public FragmentPromotionPayBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // e8 fills the 20-entry array once, and the private constructor reads it by slot index.
        this(view, bindingComponent, androidx.databinding.e8_2.e8(bindingComponent, view, 20, INCLUDES, VIEW_ID_MAP));
    }

    // The views are mapped once and handed to the base constructor
    private FragmentPromotionPayBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match what sits at that slot. For example, bindings[14] is the view
        // mapped from R.id.ivCardTitle and bindings[18] the one from R.id.rvList.
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (HeaderBinding2) bindings[6], (ImageView) bindings[14], (DailyTaskView) bindings[10], (CoinView) bindings[3], (ItemLottieBinding) bindings[4], (RecyclerView) bindings[18], (ItemTitleBinding) bindings[7], (TextView) bindings[11], (ItemSubtitleBinding) bindings[9], (TextView) bindings[16], (CardTitleView) bindings[8], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[13], (ItemFooterBinding) bindings[5], (ItemOverlayBinding) bindings[2], (View) bindings[17]);
        this.rootLayout.setTag(null);
        // Each include gets this binding stored in its iS field. The null checks skip an include
        // that was not bound.
        if (this.headerBinding != null) {
            this.headerBinding.iS = this;
        }
        if (this.titleBinding != null) {
            this.titleBinding.iS = this;
        }
        if (this.guideBinding != null) {
            this.guideBinding.iS = this;
        }
        if (this.lottieBinding != null) {
            this.lottieBinding.iS = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.itemTitleBinding != null) {
            this.itemTitleBinding.iS = this;
        }
        if (this.subtitleBinding != null) {
            this.subtitleBinding.iS = this;
        }
        if (this.countBinding != null) {
            this.countBinding.iS = this;
        }
        if (this.footerBinding != null) {
            this.footerBinding.iS = this;
        }
        if (this.overlayBinding != null) {
            this.overlayBinding.iS = this;
        }
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched from
        // the view.
        view.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // Runs last, after every field and back reference has been assigned.
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        overlayBinding.bs();
        guideBinding.bs();
        lottieBinding.bs();
        footerBinding.bs();
        headerBinding.bs();
        itemTitleBinding.bs();
        countBinding.bs();
        subtitleBinding.bs();
        titleBinding.bs();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (overlayBinding.fP()) {
            return true;
        }
        if (guideBinding.fP()) {
            return true;
        }
        if (lottieBinding.fP()) {
            return true;
        }
        if (footerBinding.fP()) {
            return true;
        }
        if (headerBinding.fP()) {
            return true;
        }
        if (itemTitleBinding.fP()) {
            return true;
        }
        if (countBinding.fP()) {
            return true;
        }
        if (subtitleBinding.fP()) {
            return true;
        }
        if (titleBinding.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        overlayBinding.bz();
        guideBinding.bz();
        lottieBinding.bz();
        footerBinding.bz();
        headerBinding.bz();
        itemTitleBinding.bz();
        countBinding.bz();
        subtitleBinding.bz();
        titleBinding.bz();
        j1();
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        overlayBinding.kt(lifecycleOwner);
        guideBinding.kt(lifecycleOwner);
        lottieBinding.kt(lifecycleOwner);
        footerBinding.kt(lifecycleOwner);
        headerBinding.kt(lifecycleOwner);
        itemTitleBinding.kt(lifecycleOwner);
        countBinding.kt(lifecycleOwner);
        subtitleBinding.kt(lifecycleOwner);
        titleBinding.kt(lifecycleOwner);
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoin(fieldId);
            case 1 :
                return onChangeVmDesc(fieldId);
            case 2 :
                return onChangeVmTime(fieldId);
            case 3 :
                return onChangeVmCardTitle(fieldId);
            case 4 :
                return onChangeVmReward(fieldId);
            case 5 :
                return onChangeVmDaily(fieldId);
            case 6 :
                return onChangeVmList(fieldId);
            case 7 :
                return onChangeVmDiamond(fieldId);
            case 8 :
                // Local field 8 has no helper and sets 0x100 inline.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each helper ORs in one bit, so repeated changes before the flags are cleared still leave a
     * single bit set.
     */
    public final boolean onChangeVmCoin(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDesc(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCardTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmReward(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDaily(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmDiamond(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }
}
