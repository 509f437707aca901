/*
 * Binds a layout assembled from thirteen included bindings and ten id-mapped views, with no
 * variables of its own; its work is keeping the includes in step. The public constructor has
 * mapBindings fill 24 slots (root at 0, includes at 1 to 13, views at 14 to 23), and the private
 * one hands them to the superclass, registers each non-null include as contained, tags the root
 * and calls invalidateAll(). dirtyFlags packs one bit per observed local field, 1 through 4096 for
 * fields 0 to 12, plus 8192 for a full invalidation. executeBindings(), invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() all walk the thirteen includes in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class VipCardBinding2 extends ProfileBaseBinding2 {
    /**
     * 24 is the total slot count for mapBindings: the root, thirteen includes and ten id-mapped
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1 so every bit reads as dirty. The invalidateAll() call at the end of the constructor then
     * sets it to 8192.
     */
    public long dirtyFlags = -1L;

    static {
        // Thirteen tags, each run through AppUtils.decode at class load; tag i pairs with index i
        // and layout i in setIncludes below, so reordering one array without the other two
        // attaches a layout to the wrong slot.
        String[] includeTags = {AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._21/250092817"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._13/748096412"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._19/0400082178"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._17/7730169130"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._68/237010013"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._14/6780530173"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._17/2940040130"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._13/1120013104"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._10/4650534183"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._15/8180290139"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._97/347066913"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._11/8160469183"),
                AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._12/5380665125")};
        // Every include hangs under the root at slot 0 and fills slots 1 to 13 in array order; the
        // fifth tag and fifth layout, for example, land in slot 5.
        INCLUDES.setIncludes(0, includeTags,
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, new int[]{R.layout.extract_include_activity_vip_card_212509287,
                R.layout.extract_include_activity_vip_card_137489642,
                R.layout.extract_include_activity_vip_card_1904008278,
                R.layout.extract_include_activity_vip_card_1777316930,
                R.layout.extract_include_activity_vip_card_682371003,
                R.layout.extract_include_activity_vip_card_1467853073,
                R.layout.extract_include_activity_vip_card_1729404030,
                R.layout.extract_include_activity_vip_card_1311201304,
                R.layout.extract_include_activity_vip_card_1046553483,
                R.layout.extract_include_activity_vip_card_1581829039,
                R.layout.extract_include_activity_vip_card_973476693,
                R.layout.extract_include_activity_vip_card_1181646983,
                R.layout.extract_include_activity_vip_card_1253866525});
        // Plain views follow the includes at slots 14 to 23; the constructor casts slots 17, 19
        // and 21 to ImageView and the other seven to TextView, so a slot change here must match a
        // cast there.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvNormalRechargeRewardTitle, 14);
        VIEW_IDS.put(R.id.tvNormalRechargeReward, 15);
        VIEW_IDS.put(R.id.tvWeeklyCardReward, 16);
        VIEW_IDS.put(R.id.viewBg, 17);
        VIEW_IDS.put(R.id.tvInstantRewardTitle, 18);
        VIEW_IDS.put(R.id.ivRewardGems, 19);
        VIEW_IDS.put(R.id.tvRewardGems, 20);
        VIEW_IDS.put(R.id.ivDailyCheckInGems, 21);
        VIEW_IDS.put(R.id.tvDailyCheckInGems, 22);
        VIEW_IDS.put(R.id.tvExtraRewardTitle, 23);
    }

    public VipCardBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills a 24-slot array from the existing view tree using INCLUDES and
        // VIEW_IDS; the private constructor then reads every entry by slot.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 24, INCLUDES, VIEW_IDS));
    }

    private VipCardBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match what mapBindings stored in that slot, or construction throws
        // ClassCastException. Slots and local field ids are numbered apart: the TimerBinding comes
        // from slot 5, but onFieldChange() expects it under local field 12.
        super(bindingComponent, root, (CountdownBinding) bindings[13], (AbstractDailyCheckInBinding) bindings[3], (TimerBinding) bindings[5], (WeeklyBinding) bindings[11], (ImageView) bindings[21], (ImageView) bindings[19], (AbstractBannerBinding) bindings[1], (TitleBinding) bindings[12], (VipCardListBinding) bindings[8], (TextView) bindings[22], (LabelBaseBinding) bindings[6], (TextBaseBinding3) bindings[10], (TextView) bindings[23], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[20], (RewardBinding) bindings[9], (TextView) bindings[16], (TextOnlyBinding5) bindings[2], (ImageView) bindings[17], (ViewBaseBinding2) bindings[7], (ContentViewBaseBinding) bindings[4]);
        // setContainedBinding() makes this binding the include's containing binding, so a rebind
        // the include requests goes through this one.
        if (this.avatar != null) {
            setContainedBinding(this.avatar);
        }
        if (this.name != null) {
            setContainedBinding(this.name);
        }
        if (this.bio != null) {
            setContainedBinding(this.bio);
        }
        if (this.stats != null) {
            setContainedBinding(this.stats);
        }
        if (this.banner != null) {
            setContainedBinding(this.banner);
        }
        if (this.tagList != null) {
            setContainedBinding(this.tagList);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (this.meta != null) {
            setContainedBinding(this.meta);
        }
        if (this.detailsBlock != null) {
            setContainedBinding(this.detailsBlock);
        }
        if (this.headerBlock != null) {
            setContainedBinding(this.headerBlock);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        if (this.cardBlock != null) {
            setContainedBinding(this.cardBlock);
        }
        if (this.leftBlock != null) {
            setContainedBinding(this.leftBlock);
        }
        if (this.rightBlock != null) {
            setContainedBinding(this.rightBlock);
        }
        // The root is tagged under R.id.dataBinding so this binding can be found again from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() calls invalidateAll() on all 13 includes without null checks, so every include slot must be
        // filled by this point.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first; this binding evaluates no expressions, so the rest of
            // the pass is delegation to the includes.
            this.dirtyFlags = 0;
        }
        // Each include's own pending bindings are run in the same fixed order used by
        // invalidateAll(), hasPendingBindings() and setLifecycleOwner().
        executeBindingsOn(this.banner);
        executeBindingsOn(this.cardBlock);
        executeBindingsOn(this.name);
        executeBindingsOn(this.rightBlock);
        executeBindingsOn(this.bio);
        executeBindingsOn(this.detailsBlock);
        executeBindingsOn(this.leftBlock);
        executeBindingsOn(this.meta);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.headerBlock);
        executeBindingsOn(this.stats);
        executeBindingsOn(this.tagList);
        executeBindingsOn(this.avatar);
    }

    /**
     * Marks this binding with 8192, one bit past the thirteen local-field bits (1 << 13). It then
     * calls invalidateAll() on every include and finally requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so bits set earlier by the onFieldChange() handlers are
            // dropped here.
            this.dirtyFlags = 8192;
        }
        // Each include is invalidated too, so its hasPendingBindings() also turns true and the
        // next pass reaches all thirteen.
        this.banner.invalidateAll();
        this.cardBlock.invalidateAll();
        this.name.invalidateAll();
        this.rightBlock.invalidateAll();
        this.bio.invalidateAll();
        this.detailsBlock.invalidateAll();
        this.leftBlock.invalidateAll();
        this.meta.invalidateAll();
        this.footer.invalidateAll();
        this.headerBlock.invalidateAll();
        this.stats.invalidateAll();
        this.tagList.invalidateAll();
        this.avatar.invalidateAll();
        // requestRebind() comes last, once this binding and every include have been marked.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked before any include; the includes are then asked in order and
            // the first pending one ends the scan, so with only stats pending eleven includes are
            // asked, stats last.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.banner.hasPendingBindings()) {
            return true;
        }
        if (this.cardBlock.hasPendingBindings()) {
            return true;
        }
        if (this.name.hasPendingBindings()) {
            return true;
        }
        if (this.rightBlock.hasPendingBindings()) {
            return true;
        }
        if (this.bio.hasPendingBindings()) {
            return true;
        }
        if (this.detailsBlock.hasPendingBindings()) {
            return true;
        }
        if (this.leftBlock.hasPendingBindings()) {
            return true;
        }
        if (this.meta.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.headerBlock.hasPendingBindings()) {
            return true;
        }
        if (this.stats.hasPendingBindings()) {
            return true;
        }
        if (this.tagList.hasPendingBindings()) {
            return true;
        }
        if (this.avatar.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all thirteen includes report nothing pending.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so each observes the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.banner.setLifecycleOwner(lifecycleOwner);
        this.cardBlock.setLifecycleOwner(lifecycleOwner);
        this.name.setLifecycleOwner(lifecycleOwner);
        this.rightBlock.setLifecycleOwner(lifecycleOwner);
        this.bio.setLifecycleOwner(lifecycleOwner);
        this.detailsBlock.setLifecycleOwner(lifecycleOwner);
        this.leftBlock.setLifecycleOwner(lifecycleOwner);
        this.meta.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.headerBlock.setLifecycleOwner(lifecycleOwner);
        this.stats.setLifecycleOwner(lifecycleOwner);
        this.tagList.setLifecycleOwner(lifecycleOwner);
        this.avatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The argument receives the fieldId from onFieldChange() for local field 0; only 0 ORs in bit
     * 1 and returns true, anything else returns false and leaves the flags alone.
     */
    public final boolean onChangeTitleData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // The lock is this binding, the one invalidateAll() and executeBindings() also take, so
        // this OR cannot interleave with their assignments.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reached for local field 1; fieldId 0 ORs in 2, any other fieldId returns false.
     */
    public final boolean onChangeRewardData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Reached for local field 2; fieldId 0 ORs in 4.
     */
    public final boolean onChangeWeeklyData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached for local field 3; fieldId 0 ORs in 8.
     */
    public final boolean onChangeDailyData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached for local field 4, where onFieldChange() expects a VipCardListBinding; fieldId 0 ORs
     * in 16.
     */
    public final boolean onChangeBannerData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached for local field 5, the CountdownBinding case; fieldId 0 ORs in 32.
     */
    public final boolean onChangeGemData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Reached for local field 6, where onFieldChange() expects an AbstractBannerBinding; fieldId 0
     * ORs in 64.
     */
    public final boolean onChangeInstantData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Reached for local field 7; fieldId 0 ORs in 128.
     */
    public final boolean onChangeNormalData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Reached for local field 8; fieldId 0 ORs in 256.
     */
    public final boolean onChangeViewBgData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Reached for local field 9; fieldId 0 ORs in 512.
     */
    public final boolean onChangeGiftData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Reached for local field 10; fieldId 0 ORs in 1024.
     */
    public final boolean onChangeExtraData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Reached for local field 11; fieldId 0 ORs in 2048, so after a title change and then this one
     * the flags read 1 | 2048 = 2049 until executeBindings() zeroes them.
     */
    public final boolean onChangeTipData(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the inline local field 12 case uses this; the other cases return their helper's
        // result directly.
        boolean changed = false;
        // each cast checks the type of the included binding that changed
        switch (localFieldId) {
            // Local field k maps to bit 1 << k for k from 0 to 12, and only fieldId 0 marks
            // anything: local field 5 with fieldId 0 sets 32, while fieldId 3 returns false.
            case 0: {
                TitleBinding titleBinding = (TitleBinding) object;
                return onChangeTitleData(fieldId);
            }
            case 1: {
                RewardBinding rewardBinding = (RewardBinding) object;
                return onChangeRewardData(fieldId);
            }
            case 2: {
                WeeklyBinding weeklyBinding = (WeeklyBinding) object;
                return onChangeWeeklyData(fieldId);
            }
            case 3: {
                AbstractDailyCheckInBinding dailyCheckInBinding = (AbstractDailyCheckInBinding) object;
                return onChangeDailyData(fieldId);
            }
            case 4: {
                VipCardListBinding bannerBinding = (VipCardListBinding) object;
                return onChangeBannerData(fieldId);
            }
            case 5: {
                CountdownBinding countdownBinding = (CountdownBinding) object;
                return onChangeGemData(fieldId);
            }
            case 6: {
                AbstractBannerBinding abstractBannerBinding = (AbstractBannerBinding) object;
                return onChangeInstantData(fieldId);
            }
            case 7: {
                TextBaseBinding3 textBaseBinding = (TextBaseBinding3) object;
                return onChangeNormalData(fieldId);
            }
            case 8: {
                TextOnlyBinding5 textOnlyBinding = (TextOnlyBinding5) object;
                return onChangeViewBgData(fieldId);
            }
            case 9: {
                ViewBaseBinding2 viewBaseBinding = (ViewBaseBinding2) object;
                return onChangeGiftData(fieldId);
            }
            case 10: {
                ContentViewBaseBinding contentViewBaseBinding = (ContentViewBaseBinding) object;
                return onChangeExtraData(fieldId);
            }
            case 11: {
                LabelBaseBinding labelBaseBinding = (LabelBaseBinding) object;
                return onChangeTipData(fieldId);
            }
            // Handled inline rather than through a helper but with the same rule: fieldId 0 sets
            // 4096, the highest observed bit, just below the 8192 invalidation bit.
            case 12: {
                TimerBinding timerBinding = (TimerBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                // Local field ids outside 0 to 12 change nothing.
                return false;
        }
    }
}
