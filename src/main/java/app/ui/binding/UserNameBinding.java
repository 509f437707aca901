package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import app.follow2.FollowWallAdapter;

/**
 * Name binding fed by a user; only mUserInfo is stored here, while the setters are left to
 * subclasses.
 */
public abstract class UserNameBinding extends ViewDataBinding {
  public final TextView textView;
  /** {@link #textView} under the name the bindings that include this one read it by. */
  public final TextView nameView;

  public UserInfo mUserInfo;

  public UserNameBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
    this.nameView = this.textView;
  }

  public abstract void setUserInfo(UserInfo userInfo);

  public abstract void setHandler(follow.FollowItemModel handler);

  public abstract void setStatus(Integer status);

  /** {@link #setStatus} under the name the including bindings call. */
  public void setTypeCode(Integer value) {
    setStatus(value);
  }
}
