/*
 * Fills RechargeRewardBindingBase from an inflated layout whose inner container holds four
 * includes. The static block records the includes and the id-mapped views. The public constructor
 * gets a 9-slot array from mapBindings, and the private one casts slots into the base fields,
 * links the includes and marks everything dirty. onFieldChange sets dirtyFlags bits,
 * hasPendingBindings checks them and then each include, and executeBindings clears them and runs
 * every include.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class RechargeRewardDialogBinding extends RechargeRewardBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 1, the inner container, holds four includes bound into slots 2 to 5 in the order of
        // layoutIds, whose tag names pass through AppUtils.stripNoiseChars. Slot 0 is the outer
        // root.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        String[] layoutIds = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_r+ech,arg-e_r.ewa/rd_042012302480"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_r+ech,arg-e_r.ewa/rd_01061284232831"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_r+ech,arg-e_r.ewa/rd_01871555281932"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_r+ech,arg-e_r.ewa/rd_01031685291335")};
        INCLUDES.setIncludes(1,
            layoutIds,
            new int[] {2, 3, 4, 5},
            new int[] {chat.beltevik.videocall.R.layout.extract_include_dialog_recharge_reward_420230480, chat.beltevik.videocall.R.layout.extract_include_dialog_recharge_reward_1062843281, chat.beltevik.videocall.R.layout.extract_include_dialog_recharge_reward_1875558192, chat.beltevik.videocall.R.layout.extract_include_dialog_recharge_reward_1036859135});
        // Id-mapped views fill slots 6 to 8. For example, R.id.rvRewardList maps to slot 7, which
        // is passed as rewardList.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivClose, 6);
        VIEW_IDS.put(R.id.rvRewardList, 7);
        VIEW_IDS.put(R.id.tvRechargePrice, 8);
    }

    // Bits of pending changes in the included bindings
    public long dirtyFlags = -1L;

    public RechargeRewardDialogBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 9, INCLUDES, VIEW_IDS));
    }

    private RechargeRewardDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes listBinding and slot 3 becomes summaryBinding. So the include at
        // layoutIds[0] is the RechargeRewardSummaryBinding and layoutIds[1] is the
        // ValueTextBinding. Slot 4 is the header and slot 5 the total.
        super(bindingComponent, root
            , (RechargeRewardHeaderBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (ValueTextBinding) bindings[3]
            , (RechargeRewardSummaryBinding) bindings[2], (RechargeRewardTotalBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
        );
        if (this.rewardHeader != null) {
            setContainedBinding(this.rewardHeader);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        if (this.summaryBinding != null) {
            setContainedBinding(this.summaryBinding);
        }
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        if (this.totalBinding != null) {
            setContainedBinding(this.totalBinding);
        }
        // Tagging the root with this binding under R.id.dataBinding lets DataBindingUtil return it
        // for this view later.
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; onFieldChange only ever sets 0x1 to 0x8.
                dirtyFlags = 0x10L;
        }
        // Each include is dereferenced with no null check here and in the methods below, so all
        // four must be present.
        this.listBinding.invalidateAll();
        this.summaryBinding.invalidateAll();
        this.rewardHeader.invalidateAll();
        this.totalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        if (this.summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (this.rewardHeader.hasPendingBindings()) {
            return true;
        }
        if (this.totalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are reset without being read, so a flagged change only results in each include
        // running its own pending bindings.
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.summaryBinding);
        executeBindingsOn(this.rewardHeader);
        executeBindingsOn(this.totalBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 sets 0x1 through onChangeSummaryState, field 1 sets 0x2, field 2 sets 0x4 and
        // field 3 sets 0x8 inline. Only fieldId 0 counts, so fieldId 5 on field 1, for example,
        // returns false and leaves dirtyFlags unchanged.
        switch (localFieldId) {
            case 0: {
                return onChangeSummaryState(fieldId);
            }
            case 1: {
                return onChangeListState(fieldId);
            }
            case 2: {
                return onChangeTotalState(fieldId);
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public boolean onChangeSummaryState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeListState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeTotalState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include, so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.summaryBinding.setLifecycleOwner(lifecycleOwner);
        this.rewardHeader.setLifecycleOwner(lifecycleOwner);
        this.totalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
