/*
 * Binds a layout whose inner container holds one include, and forwards the rewardItem variable to
 * that include. setVariable or setRewardItem stores the item and sets bit 0x2, invalidateAll sets
 * 0x4, and a change reported for local field 0 sets 0x1. executeBindings snapshots and clears the
 * flags and pushes rewardItem to the include only when 0x2 or 0x4 was set. It then runs the
 * include's bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.dialog2.RewardClaimDialog;
import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class RewardClaimDialogBinding extends RewardClaimBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Four slots: 0 is the FrameLayout root, 1 is the container holding the include at slot 2,
        // and 3 is the view with id R.id.reward_claim_svga.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        String[] layoutIds = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_r+ewa,rd_-cla.im_/2030111182623")};
        INCLUDES.setIncludes(1,
            layoutIds,
            new int[] {2},
            new int[] {chat.beltevik.videocall.R.layout.extract_include_dialog_reward_claim_2031118263});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.reward_claim_svga, 3);
    }

    // Bits of pending changes: 0x1 included binding, 0x2 reward item
    public long dirtyFlags = -1L;

    public RewardClaimDialogBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, INCLUDES, VIEW_IDS));
    }

    private RewardClaimDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RewardClaimIncludeBinding) bindings[2]
        );
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation, so the next executeBindings forwards rewardItem
                // even if it was never set.
                dirtyFlags = 0x4L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsOrSnapshot;
        synchronized(this) {
                // Taking the snapshot and clearing under one lock means a change flagged while
                // bindings run stays pending for the next pass.
                dirtyFlagsOrSnapshot = dirtyFlags;
                dirtyFlags = 0L;
        }
        RewardClaimDialog rewardItem = this.rewardItem;
        // Mask 0x6 covers the item bit 0x2 and the invalidate bit 0x4. After setRewardItem the
        // snapshot is 0x2, 0x2 & 0x6 = 2, and the item is pushed. After only an include change it
        // is 0x1, 0x1 & 0x6 = 0, so the push is skipped, yet the include still runs.
        if ((dirtyFlagsOrSnapshot & 0x6) != 0) {
            this.includedBinding.setRewardItem(rewardItem);
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only id accepted, and other ids return false. The cast throws
        // ClassCastException if the value is of any other type.
        if (3 == variableId) {
            setRewardItem((RewardClaimDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardItem(RewardClaimDialog rewardItem) {
        this.rewardItem = rewardItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 3 matches the id setVariable accepts, so listeners for this variable are
        // notified before a rebind is scheduled.
        notifyPropertyChanged(3);
        requestRebind();
    }

}
