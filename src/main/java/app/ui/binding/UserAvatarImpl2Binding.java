/*
 * Binds a user's level icon and an enabled state onto one image view. setUserInfo sets dirty bit
 * 1, setStatus sets bit 2 and invalidateAll sets bit 8, and each then requests a rebind.
 * executeBindings clears the bits under the lock and reapplies only the parts whose inputs
 * changed. The handler is accepted but has no effect on the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import app.follow2.FollowWallAdapter;
import app.util3.LevelIconUtils;
import app.ui.adapters.BindingAdapters;

public final class UserAvatarImpl2Binding extends UserAvatarBinding2 {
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
    // Id 6 is the user info, 7 is the status, and 1 is the handler, which is cast but not stored;
    // any other id returns false.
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
    int userInfoLevelV2 = 0;
    boolean userInfoAnchor = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxStatusEqual2 = false;

    // Mask 0x9 means the user info changed or invalidateAll ran; with a null user, the icon is
    // loaded for level 0 as a non-anchor.
    if((dirtyFlags & 0x9L) != 0) {
        if(userInfo != null) {
            // read userInfo.levelV2
            userInfoLevelV2 = userInfo.getLevelV2();
            // read userInfo.anchor
            userInfoAnchor = userInfo.isAnchor();
        }
    }
    // Mask 0xa means the status changed or invalidateAll ran; only a status of exactly 2 gives
    // true, so null, 0 or 3 all give false.
    if((dirtyFlags & 0xaL) != 0) {
        // read status.equals(2)
        androidxDatabindingViewDataBindingSafeUnboxStatusEqual2 = status != null && status.intValue() == 2;
    }
    if((dirtyFlags & 0xaL) != 0) {
        BindingAdapters.setEnabledState(this.imageView, androidxDatabindingViewDataBindingSafeUnboxStatusEqual2);
    }
    if((dirtyFlags & 0x9L) != 0) {
        // For example, a user with levelV2 5 who is an anchor leads to loadLevelIcon(5, imageView,
        // true).
        LevelIconUtils.loadLevelIcon(userInfoLevelV2, this.imageView, userInfoAnchor);
    }
  }

  public UserAvatarImpl2Binding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, imageView);
  }
}
