/*
 * Binds the user info card dialog layout on top of UserInfoCardBaseBinding, whose constructor
 * pulls the card's many child views out of the two includes passed here. The static block places
 * the root container in slot 0, the two includes in slots 1 and 2, and three id-matched views in
 * slots 3 to 5. After setup, dirtyFlags tracks changes: each include sets its own bit through
 * onFieldChange, invalidateAll sets bit 2, and executeBindings clears the mask and flushes both
 * includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

public final class UserInfoCardBinding2 extends UserInfoCardBaseBinding{

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts as -1, with all bits set, so a pending bind is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        String [] includeLayout0 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_1300048295553"),StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_1369648155261")};
        // The two decoded tag names map by position to slots 1 and 2 and to the two layout ids.
        INCLUDES.setIncludes(0, includeLayout0, new int[]{1, 2}, new int[]{R.layout.extract_include_fragment_dialog_user_info_card_1000829553, R.layout.extract_include_fragment_dialog_user_info_card_1696815261});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cardContentBg, 3);
        VIEW_IDS.put(R.id.cardCustomBg, 4);
        VIEW_IDS.put(R.id.ivAvatar, 5);
    }

    public UserInfoCardBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
    }

    // The views are mapped first so they can be handed to the super constructor.
    private UserInfoCardBinding2( View view, DataBindingComponent component, Object[] bindings) {
        // The slot order differs from the base parameter order: slot 3 becomes rootView, slot 4
        // avatarView, slot 1 the card include, slot 5 avatarImage and slot 2 the content include.
        // The base constructor reads deep into slot 1, so that include must be present.
        super(component, view, (View) bindings[3], (ImageView) bindings[4], (FeedbackPageBinding) bindings[1], (AvatarImageView) bindings[5], (BaseViewBinding4) bindings[2]);
        if (cardBinding != null) { setContainedBinding(cardBinding); }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (contentBinding != null) { setContainedBinding(contentBinding); }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(cardBinding);
        executeBindingsOn(contentBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2, above the per-slot bits 0x1 (card include) and 0x2 (content include).
            dirtyFlags = 4L;
        }
        cardBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only fieldId 0 counts: from flags 4, a change in the content include makes 6 and returns
        // true.
        switch (localFieldId) {
            case 0 : {
                FeedbackPageBinding card = (FeedbackPageBinding) object;
                return onUserChanged(fieldId);
            }
            case 1 : {
                BaseViewBinding4 content = (BaseViewBinding4) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    public final boolean onUserChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        cardBinding.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
    }

}
