/*
 * Binds one sign-in reward row: a tips text view and one included reward item, fed by two
 * variables, the reward and its state. setVariable routes variable id 6 to the reward and id 1 to
 * setRewardState; each sets its own bit in mDirtyFlags, notifies the property change and requests
 * a rebind. executeBindings then pushes only what the bits say changed: the reward's tips into the
 * text view, and the reward and state into the include, before running the include's own bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.TextBindingAdapter;
import app.signin.SignInRewardItem;

import chat.streammet.videocall.lib_commons.model.signin.SignInReward;

public final class SignInRewardBinding extends ComposedBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Three slots: 0 is the root layout, 1 the tips text view and 2 the included reward item
        // placed under slot 0. No views are looked up by id, hence the null table passed to
        // mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        final String[] includeNames = new String[]{app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*sig+n_i,n_r-ewa.rd_/lay0out1_1023153091403")};
        INCLUDES.setIncludes(0, includeNames, new int[]{2}, new int[]{chat.streammet.videocall.R.layout.extract_include_item_sign_in_reward_layout_1031509103});
    }

    public long mDirtyFlags = -1L;
    public SignInRewardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, SignInRewardBinding.INCLUDES, null));
    }

    private SignInRewardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The text view from slot 1 and the include from slot 2 go to the parent, and the rest of
        // the class reads them back as secondBinding and firstBinding.
        super(bindingComponent, root, (TextView) bindings[1], (RewardItemBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.secondBinding).setTag(null);
        ViewDataBinding rewardItem = (RewardItemBinding) this.firstBinding;
        // Registering the include as contained routes its rebind requests through this row.
        if (rewardItem != null) {
          setContainedBinding(rewardItem);
        }

        // Tags the root with this binding; invalidateAll then replaces the initial -1 with 8 and
        // schedules the first bind.
        root.setTag(chat.streammet.videocall.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long _mDirtyFlags;
        synchronized (this) {
          // The flags are copied and cleared under the lock, so the checks below work on one
          // snapshot while later changes set bits for the next pass.
          _mDirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
        }

        final SignInReward sec = (SignInReward)this.reward;
        final SignInRewardItem third = (SignInRewardItem)this.thirdBinding;
        String tipsSecVar = null;
        // Mask 10 is bit 2 (reward set) or bit 8 (invalidateAll). With a null reward the tips stay
        // null, and a null reward is passed on to the include.
        if ((_mDirtyFlags & 10L) != 0L) {
            if (sec != null) {
                tipsSecVar = sec.getTips();
            }

            TextBindingAdapter.setText((TextView) this.secondBinding, tipsSecVar);
            ((RewardItemBinding) this.firstBinding).setReward(sec);
        }

        // Mask 12 is bit 4 (state set) or bit 8. For example, after only setRewardState the flags
        // are 4: 4 & 10 is 0, so tips and reward are skipped, while 4 & 12 is 4, so the state is
        // pushed. Bit 1 alone, from an include change, matches neither mask.
        if ((_mDirtyFlags & 12L) != 0L) {
            ((RewardItemBinding) this.firstBinding).setRewardState(third);
        }

        // The include runs its own pending bindings on every pass, whatever the flags were.
        executeBindingsOn(((RewardItemBinding) this.firstBinding));
    }

    @Override
    public final void invalidateAll() {
      synchronized (this) {
        // 8 is the bit above the change bits 1, 2 and 4 and falls inside both masks in
        // executeBindings, so the next pass rebinds everything.
        this.mDirtyFlags = 8L;
      }

      ((RewardItemBinding) this.firstBinding).invalidateAll();
      this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
          if (this.mDirtyFlags != 0L) {
            return true;
          }
        }
        if (((RewardItemBinding) this.firstBinding).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the reward item include, is watched; its field id 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        RewardItemBinding changedInclude = (RewardItemBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
              this.mDirtyFlags |= 1L;
              changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The reward is stored and bit 2 set before notifying and requesting a rebind, so the next
        // executeBindings sees both the new value and its bit.
        if (6 == variableId) {
          this.reward = (SignInReward)variable;
          synchronized (this) {
            this.mDirtyFlags |= 2L;
          }

          this.notifyPropertyChanged(6);
          this.requestRebind();
        }
        else if (1 == variableId) {
          this.setRewardState((SignInRewardItem)variable);
        }
        else {
            // Any id other than 6 and 1 returns false, so the caller learns that the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      ((RewardItemBinding) this.firstBinding).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Also reached from setVariable with id 1. Stores the state, sets bit 4 and notifies property
     * 1 before scheduling a rebind.
     */
    public final void setRewardState(SignInRewardItem state) {
      this.thirdBinding = state;
      synchronized (this) {
        this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
    }
}
