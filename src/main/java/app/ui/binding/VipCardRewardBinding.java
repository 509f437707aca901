/*
 * Binds the VIP card reward dialog layout: the root ConstraintLayout holds four included layouts
 * and five views found by id, among them a RecyclerView. The binding has no variables. Its pass
 * clears its bits and runs each include's pass. mDirtyFlags uses 0x1 to 0x8 for the four observed
 * field slots and 0x10 for a full invalidation. The constructor maps the views, links every
 * include that was found and then calls invalidateAll to schedule the first pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.streammet.videocall.R;

public final class VipCardRewardBinding extends RecyclerDialogBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        String[] o = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,car-d_r.ewa/rd_01691218232930"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,car-d_r.ewa/rd_028611332766"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,car-d_r.ewa/rd_01031714232830"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_v+ip_,car-d_r.ewa/rd_097115402440")};
        // 10 slots: 0 for the root, 1 to 4 for includes and 5 to 9 for views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Includes are looked up directly under slot 0, the root ConstraintLayout.
        sIncludes.setIncludes(0, o, new int[]{1,2,3,4}, new int[]{R.layout.extract_include_dialog_vip_card_reward_1692183290, R.layout.extract_include_dialog_vip_card_reward_286133766, R.layout.extract_include_dialog_vip_card_reward_1037143280, R.layout.extract_include_dialog_vip_card_reward_971540440});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 to 9, after the include slots.
        sViewsWithIds.put(R.id.viewBg, 5);
        sViewsWithIds.put(R.id.ivToken, 6);
        sViewsWithIds.put(R.id.tvSubDesc, 7);
        sViewsWithIds.put(R.id.listReward, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    public long mDirtyFlags = -1L;
    public VipCardRewardBinding(View w, androidx.databinding.DataBindingComponent rootNode) {
        this(w, rootNode, androidx.databinding.ViewDataBinding.mapBindings(rootNode, w, 10, sIncludes, sViewsWithIds));
    }
    // Maps the layout's views once and hands them to the base class.
    private VipCardRewardBinding(View w, androidx.databinding.DataBindingComponent rootNode, Object[] bindings) {
        // The four includes come from slots 1, 3, 4 and 2, and the RecyclerView from slot 8, in
        // the order the base constructor expects.
        super(rootNode, w, ((RecyclerBinding) bindings[1]), ((HeaderIncludeBinding) bindings[3]), ((ListItemBinding) bindings[4]), ((ImageView) bindings[6]), ((RecyclerView) bindings[8]), ((BaseTextViewBinding) bindings[2]), ((TextView) bindings[7]), ((TextView) bindings[9]), ((View) bindings[5]));
        // Linking happens only for slots that were filled, and before invalidateAll, so the
        // includes' rebind requests go through this binding.
        androidx.databinding.ViewDataBinding includeLayout = this.includeLayout;
        if (includeLayout != null) {
            setContainedBinding(includeLayout);
        }
        androidx.databinding.ViewDataBinding headerLayout = this.headerLayout;
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        androidx.databinding.ViewDataBinding listItem = this.listItem;
        if (listItem != null) {
            setContainedBinding(listItem);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding emptyLayout = this.emptyLayout;
        if (emptyLayout != null) {
            setContainedBinding(emptyLayout);
        }
        w.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Bits are reset under the lock before the includes run, so a change during the pass
        // leaves new bits for another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // All four includes run their own passes in this order.
        executeBindingsOn(this.includeLayout);
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.listItem);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 (0x10) is the invalidate-all bit, one place above the field bit 0x8; assigning it
            // replaces older bits.
            mDirtyFlags = 16L;
        }
        this.includeLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        this.listItem.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field slots 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCardBackground(fieldId);
            case 1 :
                return onChangeRewardList(fieldId);
            case 2 :
                return onChangeCardText(fieldId);
            case 3 :
                // Slot 3 is handled inline: only fieldId 0 sets 0x8.
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeCardBackground(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRewardList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to all four includes so they observe with the same lifecycle.
        this.includeLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.listItem.setLifecycleOwner(lifecycleOwner);
    }
}
