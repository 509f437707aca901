/*
 * Binds one weekly-star reward row. A CampaignReward supplies the reward text and an image string,
 * and a WeeklyStarRewardAdapter supplies iconRes and is also handed to the included
 * TextLineBinding header. setVariable and setRewardInfo store these inputs in fields of
 * TabContentBindingBase, set a dirty bit and request a rebind. executeBindings then reads both
 * inputs, writes only the views whose inputs changed, and finally runs the header's own pending
 * bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CampaignReward;
import app.text.AppUtils;
import app.ui.adapters.BindingTextAdapter;
import app.ui.WeeklyStarRewardAdapter;
import app.ui.adapters.BindingAdapters;

public final class WeeklyStarRewardBinding extends TabContentBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ImageView ivIcon;
    public long mDirtyFlags;
    public final TextView tvRewardName;

    static {
        String[] strArr = new String[1];
        // The tag passes through AppUtils.stripNoiseChars; the include sits inside root slot 0 at
        // slot 3.
        strArr[0] = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*wee+kly,_st-ar_.rew/ard0_731615243738");
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, strArr, new int[]{3}, new int[]{R.layout.extract_include_item_weekly_star_reward_736154378});
    }

    public WeeklyStarRewardBinding(View view, DataBindingComponent bindingComponent) {
        // With no id map, slots 1 and 2 (the icon and the reward name) are found by tag alone, and
        // slot 3 is the include.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, null));
    }

    // Views are mapped once and handed to the superclass constructor.
    private WeeklyStarRewardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextLineBinding) bindings[3]);
        // Overwritten to 8 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1;
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.ivIcon.setTag(null);
        this.tvRewardName = (TextView) bindings[2];
        this.tvRewardName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Dirty bits: 1 = header binding, 2 = reward item, 4 = adapter, 8 = invalidate all.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String img = null;
        String string = null;
        int iconRes = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both inputs are read after the lock is released. A setter that runs during this pass
        // leaves its bit set for the next pass.
        CampaignReward item = (CampaignReward) this.mExtraBinding;
        WeeklyStarRewardAdapter adapter = (WeeklyStarRewardAdapter) this.bodyBinding;
        // Values are looked up only when the item, adapter or invalidate bit is set. A null item
        // leaves the text and image null, and a null adapter leaves iconRes at 0.
        if ((14 & dirtyFlags) != 0) {
            if ((10 & dirtyFlags) != 0 && item != null) {
                string = item.getRewardText();
            }
            if (item != null) {
                img = item.getImg();
            }
            if (adapter != null) {
                iconRes = adapter.iconRes;
            }
        }
        // For example, after setVariable(6, reward) the flags are 2. Both 10&2 and 14&2 are
        // non-zero, so the header is cleared, the name is set and the icon is loaded. 12&2 is
        // zero, so the header is not handed the adapter again.
        if ((10 & dirtyFlags) != 0) {
            ((TextLineBinding) this.headerBinding).clearRewardInfo();
        }
        // Runs when the adapter or invalidate bit is set, after the clear above. On a full
        // invalidate (8), the header is cleared first and then handed the adapter.
        if ((12 & dirtyFlags) != 0) {
            ((TextLineBinding) this.headerBinding).setRewardInfo(adapter);
        }
        if ((10 & dirtyFlags) != 0) {
            BindingTextAdapter.setText(this.tvRewardName, string);
        }
        if ((14 & dirtyFlags) != 0) {
            // Passes img and iconRes together to BindingAdapters.loadPlaceholder, so this runs
            // when either input changes.
            BindingAdapters.loadPlaceholder(this.ivIcon, img, iconRes);
        }
        ((TextLineBinding) this.headerBinding).executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 satisfies every mask in executeBindings (10, 12 and 14), so the next pass writes
            // all views.
            this.mDirtyFlags = 8L;
        }
        ((TextLineBinding) this.headerBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((TextLineBinding) this.headerBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the header include, is observed. Its bit 1 is in none of the masks in
        // executeBindings, so a header change only reruns the header's own bindings.
        if (localFieldId != 0) {
            return false;
        }
        TextLineBinding changedBinding = (TextLineBinding) object;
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
        boolean variableSet = true;
        // Id 6 takes the CampaignReward and id 1 the adapter; any other id stores nothing and
        // returns false. A value of the wrong type fails at the cast.
        if (6 == variableId) {
            this.mExtraBinding = (CampaignReward) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            // Notifies observers of this binding, then schedules the pass that reads the new item.
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variableId) {
            setRewardInfo((WeeklyStarRewardAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the adapter, ORs in 4 and schedules a pass. A null adapter is accepted and leads to
     * iconRes 0 in the next pass.
     */
    public final void setRewardInfo(WeeklyStarRewardAdapter RewardInfo) {
        this.bodyBinding = RewardInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((TextLineBinding) this.headerBinding).setLifecycleOwner(lifecycleOwner);
    }
}
