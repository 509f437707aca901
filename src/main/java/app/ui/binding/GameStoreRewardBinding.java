package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e8_2;

import app.text.AppUtils;

/**
 * Slot 0 is the outer container, with one include in slot 4. Slot 1 is an inner container, with
 * includes in slots 2 and 3. Views fill slots 5–7, for 8 slots.
 */
public final class GameStoreRewardBinding extends RewardStoreBindingBase {

    public static final e8_2.bs includes = new e8_2.bs(8);
    public static final SparseIntArray viewIds;
    static {
        includes.b5(
            0,
            new int[]{4},
            new int[]{chat.beltevik.videocall.R.layout.extract_include_dialog_game_store_reward_1154457185},
            new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_st-ore._re/war0d_1115424573185")});
        // A second call registers the includes of the inner container. Within each call, the three
        // arrays are read position by position.
        includes.b5(
            1,
            new int[]{2, 3},
            new int[]{chat.beltevik.videocall.R.layout.extract_include_dialog_game_store_reward_1136103837, chat.beltevik.videocall.R.layout.extract_include_dialog_game_store_reward_1208373571},
            new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_st-ore._re/war0d_1113621033837"), AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_st-ore._re/war0d_1120823733571")});
        viewIds = new SparseIntArray();
        viewIds.put(chat.beltevik.videocall.R.id.tvTitle, 5);
        viewIds.put(chat.beltevik.videocall.R.id.rvReward, 6);
        viewIds.put(chat.beltevik.videocall.R.id.ivClose, 7);
    }
    // one bit per included binding; the highest bit requests a full rebind
    public long dirtyFlags = -1L;

    public GameStoreRewardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // This 8 must match the size given to includes.
        this(root, bindingComponent, e8_2.e8(bindingComponent, root, 8, includes, viewIds));
    }
    private GameStoreRewardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // header comes from slot 4 under the outer container, while body and footer come from
        // slots 3 and 2 inside the inner one.
        super(bindingComponent, root
            , (RewardStoreHeaderBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (RewardListBinding) bindings[3]
            , (RewardFooterBinding) bindings[2]
            );
        if (this.headerBinding != null) {
            this.headerBinding.iS = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        if (this.rewardBinding != null) {
            this.rewardBinding.iS = this;
        }
        if (this.footerBinding != null) {
            this.footerBinding.iS = this;
        }
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // Runs after all three includes have their iS set.
        bz();
    }

    @Override
    public final void a7() {
        // Cleared under the lock before the includes run, so changes flagged meanwhile are kept.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        footerBinding.bs();
        rewardBinding.bs();
        headerBinding.bs();
    }
    @Override
    public final void bz() {
        synchronized(this) {
                // 0x8 sits above the three include bits 0x1, 0x2 and 0x4.
                dirtyFlags = 0x8L;
        }
        footerBinding.bz();
        rewardBinding.bz();
        headerBinding.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.fP()) {
            return true;
        }
        if (rewardBinding.fP()) {
            return true;
        }
        if (headerBinding.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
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
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent runs first, then each include receives the same lifecycle owner.
        super.kt(lifecycleOwner);
        footerBinding.kt(lifecycleOwner);
        rewardBinding.kt(lifecycleOwner);
        headerBinding.kt(lifecycleOwner);
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
