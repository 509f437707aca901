/*
 * Binds a dialog whose root ConstraintLayout (slot 0) holds one include and an inner
 * ConstraintLayout (slot 1) that holds two more, plus a title, a RecyclerView and a close image
 * found by id. The 8-slot array from mapBindings goes to RewardStoreBindingBase, which keeps the
 * includes as headerBinding, rewardBinding and footerBinding. Changes on local ids 0, 1 and 2 set
 * 0x1, 0x2 and 0x4, invalidateAll sets 0x8, and invalidation, pending checks, execution and the
 * lifecycle owner are forwarded to footer, reward and header in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.AppUtils;

public final class GameStoreRewardBinding extends RewardStoreBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;
    static {
        // The first call tags the include directly under slot 0 to slot 4; the second tags the two
        // under slot 1 to slots 2 and 3.
        includes.setIncludes(
            0,
            new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_st-ore._re/war0d_1115424573185")},
            new int[]{4},
            new int[]{chat.beltevik.videocall.R.layout.extract_include_dialog_game_store_reward_1154457185});
        includes.setIncludes(
            1,
            new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_st-ore._re/war0d_1113621033837"), AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_st-ore._re/war0d_1120823733571")},
            new int[]{2, 3},
            new int[]{chat.beltevik.videocall.R.layout.extract_include_dialog_game_store_reward_1136103837, chat.beltevik.videocall.R.layout.extract_include_dialog_game_store_reward_1208373571});
        viewIds = new SparseIntArray();
        // tvTitle at slot 5 is mapped but not passed on; the base class reads its title from the
        // reward include instead.
        viewIds.put(chat.beltevik.videocall.R.id.tvTitle, 5);
        viewIds.put(chat.beltevik.videocall.R.id.rvReward, 6);
        viewIds.put(chat.beltevik.videocall.R.id.ivClose, 7);
    }
    // one bit per included binding; the highest bit requests a full rebind
    public long dirtyFlags = -1L;

    public GameStoreRewardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private GameStoreRewardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is the header include, 7 the close image, 6 the list, 3 the reward include and 2
        // the footer include.
        super(bindingComponent, root
            , (RewardStoreHeaderBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (RewardListBinding) bindings[3]
            , (RewardFooterBinding) bindings[2]
            );
        // Each include is null-checked and tied to this binding so it rebinds and unbinds with it.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        if (this.rewardBinding != null) {
            setContainedBinding(this.rewardBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // The first bind is scheduled last, since invalidateAll calls into all three includes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Flags are cleared first, then each include is executed; this binding sets no view values
        // itself.
        executeBindingsOn(footerBinding);
        executeBindingsOn(rewardBinding);
        executeBindingsOn(headerBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the change bits 0x1, 0x2 and 0x4.
                dirtyFlags = 0x8L;
        }
        footerBinding.invalidateAll();
        rewardBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include that reports pending work.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (rewardBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to onFooterChanged (0x1) and id 1 to onHeaderChanged (0x2); id 2 sets
        // 0x4 inline. Each needs fieldId 0, otherwise false is returned.
        switch (localFieldId) {
            case 0 :
                return onFooterChanged(fieldId);
            case 1 :
                return onHeaderChanged(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks 0x1 only for fieldId 0.
     */
    public final boolean onFooterChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x2 only for fieldId 0.
     */
    public final boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes get the same owner as this binding.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        rewardBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
