/*
 * Binds the VIP card reward item over fields held in VipCardRewardBase. It receives views that are
 * already found through its constructor instead of mapping them itself. Its bind pass clears its
 * dirty bits and runs the included value text's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to that include.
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

public final class VipCardRewardBinding2 extends VipCardRewardBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdsToIndex;
    /**
     * Starts at 0 and the constructor doesn't invalidate. Until invalidateAll or a field change,
     * only the include's state decides hasPendingBindings.
     */
    public long dirtyFlags;

    static {
        String[] tagArray = new String[1];
        tagArray[0] = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*vip+_ca,rd_-rew.ard/_1408101562221");
        // Three slots: root 0, the include at 1 inside it, and the icon at 2 found by id. The tag
        // passes through AppUtils.stripNoiseChars.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, tagArray, new int[]{1}, new int[]{R.layout.extract_include_item_vip_card_reward_1481056221});
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.ivIcon, 2);
    }

    public VipCardRewardBinding2(Object containingComponent, View view, ConstraintLayout rootLayout, ImageView iconView, ValueTextBinding2 valueTextBinding) {
        super(containingComponent, view, rootLayout, iconView, valueTextBinding);
        // After both constructors run, inner and cardBinding name the same object.
        this.inner = valueTextBinding;
    }

    /** The included value text ({@link #cardBinding}), under the name the app's data binder mapper links it back by. */
    public final ValueTextBinding2 inner;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.cardBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; bit 1 comes from onFieldChange.
            this.dirtyFlags = 2L;
        }
        this.cardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the value text, is observed. fieldId 0 ORs in 1 and returns true; any
        // other id or field returns false.
        if (localFieldId != 0) {
            return false;
        }
        ValueTextBinding2 changedBinding = (ValueTextBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cardBinding.setLifecycleOwner(lifecycleOwner);
    }
}
