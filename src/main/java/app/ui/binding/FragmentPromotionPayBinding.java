/*
 * Data binding for a screen layout that maps twenty view slots and coordinates nine included child
 * bindings. The static block records which slots hold included layouts and which hold plain views
 * with ids. The public constructor fills the slot array with mapBindings, and the private
 * constructor hands the slots to the base class, links the children, tags the root and
 * invalidates. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner then fan
 * out to the children in a fixed order. onFieldChange turns local field ids 0 to 8 into bits 0x1
 * to 0x100 of dirtyFlags, and invalidateAll uses bit 0x200.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class FragmentPromotionPayBinding extends CallLayoutBaseBinding {
    /**
     * Twenty is the size of the slot array: slot 0 is the root, slot 1 the inner layout, slots 2
     * to 10 are includes and slots 11 to 19 are the id-mapped views; mapBindings in the
     * constructor is given the same count.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * The -1 means every bit is set, but it lasts only until the constructor calls invalidateAll,
     * which replaces it with 0x200.
     */
    public long dirtyFlags = -1L;

    static {
        // The tags, the slot indices and the layout resources in the next call are matched by
        // position, so the i-th entry of each array describes the same include; reordering one
        // array without the others pairs a slot with the wrong layout.
        String[] str = new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01031346266037"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01511071229335"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_08801118205"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_02661478204"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01271402258235"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_031818312420")};
        // Parent slot 0, the root, holds six includes that land in slots 2, 3, 4, 5, 9 and 10.
        INCLUDES.setIncludes(0, str,
                new int[] {2,3,4,5,9,10}
                ,
                new int[] {R.layout.extract_include_fragment_promotion_pay_1033466607,R.layout.extract_include_fragment_promotion_pay_1510712935,R.layout.extract_include_fragment_promotion_pay_88011805,R.layout.extract_include_fragment_promotion_pay_26647804,R.layout.extract_include_fragment_promotion_pay_1274025825,R.layout.extract_include_fragment_promotion_pay_318831420});
        String[] str001 = new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_025715192406"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01651281262839"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_pr,omo-tio.n_p/ay_01181475226233")};
        // Parent slot 1, the inner ConstraintLayout, holds the remaining three includes, in slots
        // 6, 7 and 8.
        INCLUDES.setIncludes(1, str001,
                new int[] {6,7,8}
                ,
                new int[] {R.layout.extract_include_fragment_promotion_pay_257519406,R.layout.extract_include_fragment_promotion_pay_1652816289,R.layout.extract_include_fragment_promotion_pay_1184752623});
        // Views that have an id but are not includes get slots 11 to 19, which the private
        // constructor reads back by the same numbers.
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
        // mapBindings walks the view tree once and returns the twenty-slot array that the private
        // constructor unpacks.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDES, VIEW_ID_MAP));
    }

    // The views are mapped once and handed to the base constructor
    private FragmentPromotionPayBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast depends on the slot numbers set in the static block, and a mismatch fails here
        // with a ClassCastException. For example, slot 6 is the first include under parent slot 1
        // and is cast to HeaderBinding2, while slot 18 is the id-mapped rvList and is cast to
        // RecyclerView.
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (HeaderBinding2) bindings[6], (ImageView) bindings[14], (DailyTaskView) bindings[10], (CoinView) bindings[3], (ItemLottieBinding) bindings[4], (RecyclerView) bindings[18], (ItemTitleBinding) bindings[7], (TextView) bindings[11], (ItemSubtitleBinding) bindings[9], (TextView) bindings[16], (CardTitleView) bindings[8], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[13], (ItemFooterBinding) bindings[5], (ItemOverlayBinding) bindings[2], (View) bindings[17]);
        // Clears the tag on the inner layout now that its slot has been mapped.
        this.rootLayout.setTag(null);
        // setContainedBinding makes this binding the parent of each included child, and it is
        // called only for children that mapped to a non-null binding.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        if (this.guideBinding != null) {
            setContainedBinding(this.guideBinding);
        }
        if (this.lottieBinding != null) {
            setContainedBinding(this.lottieBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.itemTitleBinding != null) {
            setContainedBinding(this.itemTitleBinding);
        }
        if (this.subtitleBinding != null) {
            setContainedBinding(this.subtitleBinding);
        }
        if (this.countBinding != null) {
            setContainedBinding(this.countBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        if (this.overlayBinding != null) {
            setContainedBinding(this.overlayBinding);
        }
        // Storing the binding under the dataBinding tag lets it be looked up later from the root
        // view.
        view.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // Sets the initial dirty bit, invalidates every child and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the children run, so a change reported while
        // they execute sets a fresh bit that survives for the next pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Only the included children are executed; this binding writes nothing to its own views.
        executeBindingsOn(overlayBinding);
        executeBindingsOn(guideBinding);
        executeBindingsOn(lottieBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(itemTitleBinding);
        executeBindingsOn(countBinding);
        executeBindingsOn(subtitleBinding);
        executeBindingsOn(titleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check tests this binding's own flags first and then each child in turn, returning at
        // the first one that has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (overlayBinding.hasPendingBindings()) {
            return true;
        }
        if (guideBinding.hasPendingBindings()) {
            return true;
        }
        if (lottieBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (itemTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (countBinding.hasPendingBindings()) {
            return true;
        }
        if (subtitleBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 is one above the highest field bit, 0x100, so a full invalidation is never
            // confused with a single field change.
            dirtyFlags = 0x200L;
        }
        overlayBinding.invalidateAll();
        guideBinding.invalidateAll();
        lottieBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        itemTitleBinding.invalidateAll();
        countBinding.invalidateAll();
        subtitleBinding.invalidateAll();
        titleBinding.invalidateAll();
        // requestRebind schedules a later executeBindings instead of running the bindings at once.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to every child keeps their observers tied to this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        overlayBinding.setLifecycleOwner(lifecycleOwner);
        guideBinding.setLifecycleOwner(lifecycleOwner);
        lottieBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        itemTitleBinding.setLifecycleOwner(lifecycleOwner);
        countBinding.setLifecycleOwner(lifecycleOwner);
        subtitleBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 7 go to helpers that set bits 0x1 to 0x80, and id 8 is handled inline
        // with 0x100. Unknown ids return false. For example, localFieldId 3 with fieldId 0 sets
        // 0x8 and returns true.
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
                // Only fieldId 0, a change of the whole object, marks this binding dirty; any
                // other property id leaves the flags unchanged.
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
     * Each onChangeVm helper follows the same rule with its own single bit, here 0x1. The return
     * value tells the caller whether a rebind is needed.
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
    /**
     * This helper owns 0x80, the last of the eight helper bits before the inline 0x100 case.
     */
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id but stores nothing, so every variable passed in is
        // accepted and then dropped.
        return true;
    }
}
