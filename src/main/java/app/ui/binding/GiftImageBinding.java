package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import anchor.reward.SendGiftDialog;

/**
 * A full invalidation sets bit 2 here rather than 1; no other bit is ever set.
 */
public final class GiftImageBinding extends AbstractGiftImageBinding {
    public long mDirtyFlags_;

    public GiftImageBinding(Object component, View rootView,
                ImageView giftImageOrImageView) {
        super(component, rootView, giftImageOrImageView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags_ = 2;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id CrushSendGiftDialogBinding uses for its
        // gift.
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
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
