/*
 * Shows a user's intimacy white icon on one image view. The view is enabled only when the status
 * is 0 or missing, the user has intimacy relation info, and that info carries a white icon. The
 * setters set dirty bit 1 for the user and bit 2 for the status, and invalidateAll sets bit 8.
 * executeBindings clears these under the lock, then ORs derived bits into its local copy to record
 * intermediate results. The enabled state is reapplied on any change; the icon is reloaded only
 * when the user changed or everything did.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo;
import app.follow2.FollowWallAdapter;
import app.ui.adapters.BindingAdapters;

public final class UserAvatarImplBinding extends UserInfoBinding {
  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 6 is the user info, 7 is the status, and 1 is the handler, which is only cast; any other
    // id returns false.
    if (6 == variableId) {
      setUserInfo((UserInfo) variable);
    }
    else if (7 == variableId) {
      setStatus((Integer) variable);
    }
    else if (1 == variableId) {
      // The handler is only type-checked, this layout does not use it.
      FollowWallAdapter handler = (FollowWallAdapter) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setUserInfo(UserInfo userInfo) {
    this.mUserInfo = userInfo;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void setHandler(FollowWallAdapter Handler) {
  }

  @Override
  public final void setStatus(Integer status) {
    this.mStatus = status;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  // No observed fields in this layout.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final UserProperties userInfo = mUserInfo;
    final Integer status = mStatus;
    IntimacyRelationInfo userInfoIntimacyRelationInfo = null;
    boolean userInfoIntimacyRelationInfoNullable = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxStatusEqual0 = false;
    boolean statusEqual0AndInfoNonNull = false;
    boolean whiteIconNonNull = true;
    boolean androidxDatabindingViewDataBindingSafeUnboxStatusEqualBoolean1AndroidxDatabindingViewDataBindingSafeUnboxStatusEqualBoolean0True = false;
    String userInfoIntimacyRelationInfoWhiteIcon = null;

    // Bit 0x200 records that the user has intimacy info, and 0x100 that it has none; a null user
    // counts as having none.
    if((dirtyFlags & 0x9L) != 0) {
        if(userInfo != null) {
            // read userInfo.intimacyRelationInfo
            userInfoIntimacyRelationInfo = userInfo.getIntimacyRelationInfo();
        }

        // read userInfo.intimacyRelationInfo != null
        userInfoIntimacyRelationInfoNullable = (userInfoIntimacyRelationInfo) != (null);
        if(userInfoIntimacyRelationInfoNullable) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }
    if((dirtyFlags & 0xbL) != 0) {
        // a missing status counts as 0
        androidxDatabindingViewDataBindingSafeUnboxStatusEqual0 = status == null || status.intValue() == 0;
        // Bit 0x20 marks a zero or null status, and 0x10 any other value.
        if(androidxDatabindingViewDataBindingSafeUnboxStatusEqual0) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }

        // When only the status changed (dirty 0x2), the user's info was not read above, so it is
        // read again here; the enabled state needs it even though the icon is not reloaded.
        if ((dirtyFlags & 0x20L) != 0) {
            if (userInfo != null) {
                userInfoIntimacyRelationInfo = userInfo.getIntimacyRelationInfo();
            }
            // read userInfo.intimacyRelationInfo != null
            userInfoIntimacyRelationInfoNullable = (userInfoIntimacyRelationInfo) != (null);
            if ((dirtyFlags & 0x9L) != 0) {
                if (userInfoIntimacyRelationInfoNullable) dirtyFlags |= 0x200L; else dirtyFlags |= 0x100L;
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // Bit 0x80 means a zero status with intimacy info present, and 0x40 covers every other
            // case.
            statusEqual0AndInfoNonNull = androidxDatabindingViewDataBindingSafeUnboxStatusEqual0 && userInfoIntimacyRelationInfoNullable;
            if (statusEqual0AndInfoNonNull) dirtyFlags |= 0x80L; else dirtyFlags |= 0x40L;
        }

        // With status 1 and a user whose info has a white icon, bit 0x200 lets the icon be read,
        // but 0x80 is missing. whiteIconNonNull becomes false, so the view is disabled while the
        // icon still loads.
        if ((dirtyFlags & 0x280L) != 0) {
            // read userInfo.intimacyRelationInfo
            if (userInfo != null) {
                userInfoIntimacyRelationInfo = userInfo.getIntimacyRelationInfo();
            }
            if (userInfoIntimacyRelationInfo != null) {
                // read userInfo.intimacyRelationInfo.whiteIcon
                userInfoIntimacyRelationInfoWhiteIcon = userInfoIntimacyRelationInfo.getWhiteIcon();
            }
            if ((dirtyFlags & 0x80L) == 0 || userInfoIntimacyRelationInfoWhiteIcon == null) {
                whiteIconNonNull = false;
            }
        }
        else {
            whiteIconNonNull = false;
        }

    // Trace for status 0, dirty 0x1, and info with a white icon: bits 0x200, 0x20 and 0x80 get
    // set, whiteIconNonNull stays true, and setEnabledState receives true.
    if ((dirtyFlags & 0xbL) != 0 && statusEqual0AndInfoNonNull) {
        androidxDatabindingViewDataBindingSafeUnboxStatusEqualBoolean1AndroidxDatabindingViewDataBindingSafeUnboxStatusEqualBoolean0True = whiteIconNonNull;
    }
    // The icon string is kept only for a user or full rebind where intimacy info is present;
    // otherwise null is used.
    if ((dirtyFlags & 0x9L) == 0 || !userInfoIntimacyRelationInfoNullable) {
        userInfoIntimacyRelationInfoWhiteIcon = null;
    }
    if((dirtyFlags & 0xbL) != 0) {
        BindingAdapters.setEnabledState(this.imageView, androidxDatabindingViewDataBindingSafeUnboxStatusEqualBoolean1AndroidxDatabindingViewDataBindingSafeUnboxStatusEqualBoolean0True);
    }
    if((dirtyFlags & 0x9L) != 0) {
        // The icon string can be null here when the user has no intimacy info, and the third
        // argument is null in every case.
        BindingAdapters.loadPlaceholder(this.imageView, userInfoIntimacyRelationInfoWhiteIcon, null);
    }
  }

  public UserAvatarImplBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, imageView);
  }
}
