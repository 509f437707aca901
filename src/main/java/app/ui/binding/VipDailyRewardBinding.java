/*
 * Binds the daily VIP reward item over fields held in VipRewardBase, taking its views ready-made
 * through the constructor rather than mapping them. Its only child is the included reward text,
 * rewardBinding. Bind passes, invalidation, the pending check and the lifecycle owner each act on
 * this binding's own state first and then pass through to that include.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class VipDailyRewardBinding extends VipRewardBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and the constructor doesn't invalidate. invalidateAll sets it to 2, and
     * onFieldChange ORs in 1.
     */
    public long mDirtyFlags;

    static {
        String[] strArr = new String[1];
        strArr[0] = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*vip+_re,war-d_d.ail/y_2001415292185");
        // Four slots: root 0, the include at 1 inside it, then the background and icon views at 2
        // and 3, found by id. The tag passes through AppUtils.stripNoiseChars.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, strArr, new int[]{1}, new int[]{R.layout.extract_include_item_vip_reward_daily_2014529185});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
    }

    public VipDailyRewardBinding(Object containingComponent, View view, ConstraintLayout rootLayout, ImageView iconView, AbstractTextTwoBinding rewardBinding, View backgroundView) {
        super(containingComponent, view, rootLayout, iconView, rewardBinding, backgroundView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so the include executes whatever it has pending.
        this.rewardBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.rewardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rewardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the reward text include, is observed. For example, fieldId 0 ORs in 1
        // and returns true, while fieldId 5 returns false.
        if (localFieldId != 0) {
            return false;
        }
        AbstractTextTwoBinding changedBinding = (AbstractTextTwoBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.rewardBinding.setLifecycleOwner(lifecycleOwner);
    }
}
