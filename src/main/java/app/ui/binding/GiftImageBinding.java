/*
 * Binding for the gift image layout, with no observed fields. The gift variable reaches it only
 * through setGift(), which setVariable() calls for id 3. invalidateAll() sets bit 2 and requests a
 * rebind, and executeBindings() clears the flags, which are all that hasPendingBindings() checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import anchor.reward.SendGiftDialog;

public final class GiftImageBinding extends AbstractGiftImageBinding {
    public long mDirtyFlags_;

    public GiftImageBinding(Object component, View rootView,
                ImageView giftImageOrImageView) {
        super(component, rootView, giftImageOrImageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags_ = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the gift variable, as in CrushSendGiftDialogBinding; other ids return false, so
        // the caller sees the variable was not taken.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
