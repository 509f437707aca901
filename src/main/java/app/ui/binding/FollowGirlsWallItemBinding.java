/*
 * Binds one follow-wall item to three variables: a UserInfo, an Integer type code and a
 * FollowItemModel. These drive an avatar image, a country icon, a status view and three included
 * child bindings that receive the same variables. Setters and setVariable OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * recomputes only what those bits need and runs the children. Bit 8 is the user info, 0x10 the
 * type code, 0x20 the item model and 0x40 a full rebind, while 1, 2 and 4 record changes reported
 * by the includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ViewAdapters;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.widget.UserStatusView;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import decoder.StringDecoder;
import follow.FollowItemModel;

public final class FollowGirlsWallItemBinding extends FollowGirlsWallItemBindingBase {
    /**
     * Nine binding slots; the static block records that the view in slot 1 contains three included
     * layouts placed in slots 5, 6 and 7.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    /**
     * Views located by id rather than by tag: liveMaskBg fills slot 8, which reaches the base
     * class as rootView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;
    public final UserStatusView mboundView3;

    static {
        String[] includeLayoutNames = {
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fol+low,_gi-rls._wa/ll_016812992063"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fol+low,_gi-rls._wa/ll_015014812525"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fol+low,_gi-rls._wa/ll_01581927278931")};
        sIncludes.setIncludes(1, includeLayoutNames,
                new int[]{5, 6, 7}, new int[]{R.layout.extract_include_item_follow_girls_wall_168299063,
                        R.layout.extract_include_item_follow_girls_wall_150481525,
                        R.layout.extract_include_item_follow_girls_wall_1589277891});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liveMaskBg, 8);
    }

    public FollowGirlsWallItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FollowGirlsWallItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2 and 4 become avatarView and genderView, slots 6, 7 and 5 the includes stored as
        // avatarBinding, nameBinding and statsBinding, and slot 8 the liveMaskBg view.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4],
                (UserInfoBinding) bindings[6], (UserAvatarBinding2) bindings[7], (View) bindings[8],
                (UserNameBinding) bindings[5]);
        this.avatarView.setTag(null);
        this.genderView.setTag(null);
        androidx.databinding.ViewDataBinding avatarInclude = this.avatarBinding;
        if (avatarInclude != null) {
            // Registers each include as a child of this binding; the children are also
            // invalidated, queried and executed from the overridden methods below.
            setContainedBinding(avatarInclude);
        }
        androidx.databinding.ViewDataBinding nameInclude = this.nameBinding;
        if (nameInclude != null) {
            setContainedBinding(nameInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView3 = (UserStatusView) bindings[3];
        this.mboundView3.setTag(null);
        androidx.databinding.ViewDataBinding statsInclude = this.statsBinding;
        if (statsInclude != null) {
            setContainedBinding(statsInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter that runs after this point
        // leaves its bit for the next pass instead of having it cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserInfo userInfo = this.userInfo;
        Integer typeCode = this.typeCode;
        FollowItemModel itemData = this.itemData;
        // 0x68 covers full rebind, item model and user info; for example a pass where only
        // setTypeCode ran (0x10) leaves the avatar image untouched.
        long avatarDirty = 0x68L & dirtyFlags;
        String userInfoCountryIcon;
        String userInfoAvatarUrl;
        int itemDataDefaultImageRes;
        int userInfoUserStatus;
        if (avatarDirty != 0L) {
            userInfoAvatarUrl = userInfo != null ? userInfo.getAvatarUrl() : null;
            itemDataDefaultImageRes = itemData != null ? itemData.defaultImageRes : 0;
            // Status and country icon are read only when user info or a full rebind is pending;
            // with only the item model dirty they stay null and 0, and the block that applies them
            // is skipped too.
            if ((dirtyFlags & 0x48L) != 0L && userInfo != null) {
                userInfoUserStatus = userInfo.getUserStatus();
                userInfoCountryIcon = userInfo.getCountryIcon();
            } else {
                userInfoCountryIcon = null;
                userInfoUserStatus = 0;
            }
        } else {
            userInfoCountryIcon = null;
            userInfoAvatarUrl = null;
            itemDataDefaultImageRes = 0;
            userInfoUserStatus = 0;
        }
        // 0x50 is type code or full rebind; a null type code, or any code other than 2, hides the
        // country icon.
        long typeCodeDirty = dirtyFlags & 0x50L;
        // The country icon is only shown for type code 2.
        boolean showCountryIcon = typeCodeDirty != 0L && typeCode != null && typeCode.intValue() == 2;
        if (avatarDirty != 0L) {
            // Falls back to the model's default image resource, or 0 when no model is set; a null
            // user info passes a null URL.
            ViewAdapters.loadImage(this.avatarView, userInfoAvatarUrl, 12.0F, itemDataDefaultImageRes);
        }
        if (typeCodeDirty != 0L) {
            // genderView holds the country icon: its visibility follows the type code here, while
            // its image is loaded in the user info block below.
            ViewAdapters.setVisible(this.genderView, showCountryIcon);
            this.avatarBinding.setTypeCode(typeCode);
            this.nameBinding.setTypeCode(typeCode);
            this.statsBinding.setTypeCode(typeCode);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            ViewAdapters.loadUrl(this.genderView, userInfoCountryIcon, null);
            this.avatarBinding.setUserInfo(userInfo);
            this.nameBinding.setUserInfo(userInfo);
            this.mboundView3.setData(userInfoUserStatus);
            this.statsBinding.setUserInfo(userInfo);
        }
        // 0x60: the item model is passed to all three includes as their handler on a model change
        // or full rebind.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.avatarBinding.setHandler(itemData);
            this.nameBinding.setHandler(itemData);
            this.statsBinding.setHandler(itemData);
        }
        // Children execute after their variables are set above, so they reflect this pass's
        // values.
        executeBindingsOn(this.statsBinding);
        executeBindingsOn(this.avatarBinding);
        executeBindingsOn(this.nameBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings, so
            // any other pending bits are redundant.
            mDirtyFlags = 64L;
        }
        statsBinding.invalidateAll();
        avatarBinding.invalidateAll();
        nameBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three includes still has dirty state.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (statsBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (nameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to onChangeNameBinding (bit 1), 1 to onChangeStatsBinding (bit 2),
        // and 2 sets bit 4 inline; only fieldId 0 counts as a change and other ids return false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                UserInfoBinding avatarInclude = (UserInfoBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            UserNameBinding statsInclude = (UserNameBinding) object;
            return onChangeStatsBinding(fieldId);
        }
        UserAvatarBinding2 nameInclude = (UserAvatarBinding2) object;
        return onChangeNameBinding(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 stores userInfo and sets bit 8 inline, ids 7 and 1 go through their setters; an
        // unknown id returns false.
        if (6 == variableId) {
            userInfo = (UserInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (7 == variableId) {
            setTypeCode((Integer) variable);
        } else if (1 == variableId) {
            setItemData((FollowItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setItemData(FollowItemModel itemData) {
        this.itemData = itemData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statsBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        nameBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks bit 0x10 and notifies property 7; the includes receive the new code during the next
     * executeBindings.
     */
    public final void setTypeCode(Integer typeCode) {
        this.typeCode = typeCode;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Handles local field 0: a whole-object change (fieldId 0) sets bit 1, which makes
     * hasPendingBindings report true until the next pass.
     */
    public final boolean onChangeNameBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatsBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
