/*
 * Binds a user profile page: a NestedScrollView root whose ConstraintLayout holds six included
 * bindings, plus six plain views found by id. The constructor hands the includes to
 * UserInfoBindingBase, links each one to this parent and invalidates everything. mDirtyFlags,
 * changed only under synchronized(this), gets one bit per include from onFieldChange() and its
 * onChangeInclude helpers, 0x40 from setVariable(15) and 0x80 from invalidateAll().
 * executeBindings() snapshots and clears the flags, notifies all includes when 0x40 or 0x80 was
 * set, then runs every include's pending bindings; hasPendingBindings() and setLifecycleOwner()
 * also walk all six includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.widget.user.UserGalleryView;
import chat.beltevik.videocall.internal.widget.user.UserTopGiftView;

import app.profile.UserInfoFragment;
import text.StringDecoder;

public final class UserInfoBinding2 extends UserInfoBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 the scroll view, 1 the inner ConstraintLayout, 2 to 7 the includes and
        // 8 to 13 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        String[] includeTags = new String[6];
        includeTags[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_5/6160776159");
        includeTags[1] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_7/0240043190");
        includeTags[2] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_1/56004391543");
        includeTags[3] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_2/02608561190");
        includeTags[4] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_6/1060098184");
        includeTags[5] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_1/32804921966");
        // All six includes sit inside the view in slot 1. Slot 2 gets the first tag and layout id,
        // slot 3 the second, and so on; the constructor's casts depend on that order, for example
        // slot 5 must hold the TextActionBinding.
        sIncludes.setIncludes(1,
            includeTags,
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.extract_include_fragment_user_info_561677659, R.layout.extract_include_fragment_user_info_702404390, R.layout.extract_include_fragment_user_info_1560439543, R.layout.extract_include_fragment_user_info_2026856190, R.layout.extract_include_fragment_user_info_610609884, R.layout.extract_include_fragment_user_info_1328492966});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression are stored in slots 8 to 13.
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.tvVerification, 9);
        sViewsWithIds.put(R.id.ivVerification, 10);
        sViewsWithIds.put(R.id.language, 11);
        sViewsWithIds.put(R.id.userTopGiftView, 12);
        sViewsWithIds.put(R.id.viewUserGallery, 13);
    }

    // One bit per included binding (0x1..0x20), 0x40 marks variable 15, 0x80 a full invalidation.
    public long mDirtyFlags = -1L;

    public UserInfoBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
            (AutoWrapTabBinding) bindings[3],
            (GiftGalleryBinding) bindings[7],
            (TextRowBinding2) bindings[2],
            (RecyclerListBinding3) bindings[4],
            (TextActionBinding) bindings[5],
            (WealthLevelBinding) bindings[6]);
        // These views are cast straight out of their slots, so a view of another type in the
        // layout throws ClassCastException here.
        ImageView ivVerification = (ImageView) bindings[10];
        TextView language = (TextView) bindings[11];
        TextView tvDesc = (TextView) bindings[8];
        TextView tvVerification = (TextView) bindings[9];
        UserTopGiftView userTopGiftView = (UserTopGiftView) bindings[12];
        UserGalleryView viewUserGallery = (UserGalleryView) bindings[13];
        // Each include is linked to this parent before invalidateAll() at the end, so rebind
        // requests from any include go through this binding.
        androidx.databinding.ViewDataBinding autoWrapTab = this.autoWrapTabBinding;
        if (autoWrapTab != null) {
            setContainedBinding(autoWrapTab);
        }
        androidx.databinding.ViewDataBinding giftGallery = this.giftGalleryBinding;
        if (giftGallery != null) {
            setContainedBinding(giftGallery);
        }
        androidx.databinding.ViewDataBinding desc = this.descBinding;
        if (desc != null) {
            setContainedBinding(desc);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        androidx.databinding.ViewDataBinding recycler = this.recyclerBinding;
        if (recycler != null) {
            setContainedBinding(recycler);
        }
        androidx.databinding.ViewDataBinding verification = this.verificationBinding;
        if (verification != null) {
            setContainedBinding(verification);
        }
        androidx.databinding.ViewDataBinding wealthLevel = this.wealthLevelBinding;
        if (wealthLevel != null) {
            setContainedBinding(wealthLevel);
        }
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so a bit set by another thread
            // after this point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0xc0 is 0x40 (variable 15) combined with 0x80 (full invalidation). After invalidateAll() the flags
        // are 0x80, so the next pass takes this branch; a change in only the recycler include
        // (0x8) does not.
        if ((dirtyFlags & 0xc0L) != 0L) {
            autoWrapTabBinding.onParentVariableChanged();
            giftGalleryBinding.onParentVariableChanged();
            descBinding.onParentVariableChanged();
            recyclerBinding.onParentVariableChanged();
            verificationBinding.onParentVariableChanged();
            wealthLevelBinding.onParentVariableChanged();
        }
        // Every include goes through executeBindingsOn() whether or not the branch above ran.
        executeBindingsOn(descBinding);
        executeBindingsOn(autoWrapTabBinding);
        executeBindingsOn(recyclerBinding);
        executeBindingsOn(verificationBinding);
        executeBindingsOn(wealthLevelBinding);
        executeBindingsOn(giftGalleryBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 replaces any bits already set; each include is then invalidated as well so it
            // rebinds fully on the next pass.
            mDirtyFlags = 0x80L;
        }
        descBinding.invalidateAll();
        autoWrapTabBinding.invalidateAll();
        recyclerBinding.invalidateAll();
        verificationBinding.invalidateAll();
        wealthLevelBinding.invalidateAll();
        giftGalleryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are read first under the lock; the includes are then checked in turn, stopping
        // at the first one with pending work.
        if (descBinding.hasPendingBindings()) {
            return true;
        }
        if (autoWrapTabBinding.hasPendingBindings()) {
            return true;
        }
        if (recyclerBinding.hasPendingBindings()) {
            return true;
        }
        if (verificationBinding.hasPendingBindings()) {
            return true;
        }
        if (wealthLevelBinding.hasPendingBindings()) {
            return true;
        }
        if (giftGalleryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to bit 1 << n: 0 verification 0x1, 1 wealth level 0x2, 2 gift
        // gallery 0x4, 3 recycler 0x8, 4 desc 0x10, 5 auto-wrap tab 0x20. For example local field
        // 3 with fieldId 0 sets 0x8 through onChangeIncludeLanguage. Each cast throws
        // ClassCastException on an object of the wrong type.
        switch (localFieldId) {
            case 0: {
                TextActionBinding verification = (TextActionBinding) object;
                return onChangeIncludeVerification(fieldId);
            }
            case 1: {
                WealthLevelBinding wealthLevel = (WealthLevelBinding) object;
                return onChangeIncludeWealthAndstar(fieldId);
            }
            case 2: {
                GiftGalleryBinding giftGallery = (GiftGalleryBinding) object;
                return onChangeIncludeGifts(fieldId);
            }
            case 3: {
                RecyclerListBinding3 recycler = (RecyclerListBinding3) object;
                return onChangeIncludeLanguage(fieldId);
            }
            case 4: {
                TextRowBinding2 desc = (TextRowBinding2) object;
                return onChangeIncludeDesc(fieldId);
            }
            case 5: {
                AutoWrapTabBinding autoWrapTab = (AutoWrapTabBinding) object;
                // Handled inline with the same rule as the helpers: only fieldId 0 sets the bit
                // and returns true.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable is not handled here. For id
        // 15 the value is cast to UserInfoFragment, which throws ClassCastException for another
        // type.
        if (15 == variableId) {
            UserInfoFragment userInfoFragment = (UserInfoFragment) variable;
            synchronized (this) {
                // 0x40 makes the next executeBindings() pass notify all six includes.
                mDirtyFlags |= 0x40L;
            }
            // notifyPropertyChanged(15) reaches property callbacks registered on this binding;
            // requestRebind() then schedules the pass that sees 0x40.
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Called for local field 3, the RecyclerListBinding3 include: fieldId 0 sets 0x8 and returns
     * true, any other field id returns false with the flags unchanged.
     */
    public final boolean onChangeIncludeLanguage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All six includes get the same owner as this binding.
        descBinding.setLifecycleOwner(lifecycleOwner);
        autoWrapTabBinding.setLifecycleOwner(lifecycleOwner);
        recyclerBinding.setLifecycleOwner(lifecycleOwner);
        verificationBinding.setLifecycleOwner(lifecycleOwner);
        wealthLevelBinding.setLifecycleOwner(lifecycleOwner);
        giftGalleryBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called for local field 0, the TextActionBinding include; it sets bit 0x1.
     */
    public final boolean onChangeIncludeVerification(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 2, the GiftGalleryBinding include; it sets bit 0x4.
     */
    public final boolean onChangeIncludeGifts(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 1, the WealthLevelBinding include; it sets bit 0x2.
     */
    public final boolean onChangeIncludeWealthAndstar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field 4, the TextRowBinding2 include; it sets 0x10. None of the per-include
     * bits 0x1 to 0x20, alone or together, falls inside the 0xc0 mask tested in executeBindings().
     */
    public final boolean onChangeIncludeDesc(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
