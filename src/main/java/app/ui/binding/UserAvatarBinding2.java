package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import app.follow2.FollowWallAdapter;

/**
 * Avatar binding fed by a user and a status; mUserInfo and mStatus keep the last values set for
 * executeBindings to read.
 */
public abstract class UserAvatarBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public UserInfo mUserInfo;

  public Integer mStatus;

  public UserAvatarBinding2(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setUserInfo(UserInfo userInfo);

  public abstract void setHandler(FollowWallAdapter handler);

  /** The handler as the including follow wall item passes it (its FollowItemModel, which the wall adapter is). */
  public void setHandler(follow.FollowItemModel handler) {
    setHandler((FollowWallAdapter) handler);
  }

  public abstract void setStatus(Integer status);

  /** {@link #setStatus} under the name the including bindings call. */
  public void setTypeCode(Integer value) {
    setStatus(value);
  }
}
