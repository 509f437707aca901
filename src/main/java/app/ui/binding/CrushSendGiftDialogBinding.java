/*
 * Binds the crush send-gift dialog. A gift set through setGift() or setVariable(3) is pushed into
 * two included bindings, the gift image and the send-gift include, on the next binding pass. A
 * long of dirty bits, guarded by the binding's own lock, records what changed: 1 for the send-gift
 * include, 2 for the gift image, 4 for the gift and 8 for a full invalidation. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() all reach both children as well as this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;
import anchor.reward.SendGiftDialog;
import text.StringDecoder;

public final class CrushSendGiftDialogBinding extends BaseGiftBinding {
    public long mDirtyFlags_;

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    static {
        // Five view slots: 0 is the root, 1 and 2 are the two includes, 3 is the gift image view
        // and 4 is the send button, matching the indexes used below.
        includes = new ViewDataBinding.IncludedLayouts(5);
        String[] layouts = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_c+rus,h_s-end._gi/ft_01911068204233"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_c+rus,h_s-end._gi/ft_01551980271830")};
        // Index 0 places both includes inside the root view; their layout names pair by position
        // with slots 1 and 2 and with the two layout ids.
        includes.setIncludes(0,
        layouts,
        new int[] { 1, 2 },
        new int[] { R.layout.extract_include_dialog_crush_send_gift_1910680423,
                R.layout.extract_include_dialog_crush_send_gift_1559807180});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivCrushGift, 3);
        viewIds.put(R.id.sendGiftBtn, 4);
    }

    public CrushSendGiftDialogBinding(Object component, View rootView,
        AbstractGiftImageBinding giftImageBinding,
        ImageView giftImageImageView,
        SendGiftIncludeBinding sendGiftIncludeBinding,
        TextView sendGiftBtnView, ConstraintLayout rootLayout) {
        super(component, rootView, giftImageBinding,
        giftImageImageView,
        sendGiftIncludeBinding,
        sendGiftBtnView, rootLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setGift() that arrives after
            // the copy sets bit 4 again and is handled by the next pass.
            dirtyFlags = mDirtyFlags_;
            mDirtyFlags_ = 0;
        }
        SendGiftDialog gift = this.gift;
        // the gift was set (4) or everything was invalidated (8)
        if ((dirtyFlags & 12) != 0) {
            // For example, flags of 4 after setGift() give 4 & 12 = 4, so both children receive
            // the gift; flags of 1 from an include change alone give 1 & 12 = 0, so the gift is
            // not pushed.
            sendGiftImage.setGift(gift);

                    this.sendGiftInclude.setGift(gift);
        }
        // Both children get executeBindingsOn() on every pass, whichever bits were set.
        executeBindingsOn(sendGiftImage);
        executeBindingsOn(sendGiftInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags_ = 8;
        }
        // Children are invalidated before requestRebind() is called on this binding.
        sendGiftImage.invalidateAll();
        sendGiftInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        if (sendGiftImage.hasPendingBindings()) {
            return true;
        }
        if (sendGiftInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the gift, the same id setGift() passes to notifyPropertyChanged(); any
        // other id returns false, so the caller sees the variable was not taken.
        if (3 == variableId) {
            setGift((SendGiftDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGift(SendGiftDialog Gift) {
        this.gift = Gift;
        synchronized (this) {
            // Bit 4 falls inside the mask 12 that executeBindings() tests, so the new gift reaches
            // both children on the next pass.
            mDirtyFlags_ |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sendGiftImage.setLifecycleOwner(lifecycleOwner);
        sendGiftInclude.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the send-gift include and slot 1 is the gift image. A change with field id 0
        // sets bit 1 or bit 2 respectively and returns true; any other field id or slot returns
        // false.
        switch (localFieldId) {
        case 0: {
            SendGiftIncludeBinding changedInclude = (SendGiftIncludeBinding) object;
            return onChangeSendGiftInclude(fieldId);
        }
        case 1: {
            AbstractGiftImageBinding changedImage = (AbstractGiftImageBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags_ |= 2;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }
    public final boolean onChangeSendGiftInclude(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags_ |= 1;
            }
            return true;
        }
        return false;
    }

}
