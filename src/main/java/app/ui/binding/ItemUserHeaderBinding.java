/*
 * Holds the views of a user header built from one included user-info layout plus an edit
 * container, and copies the avatar, mask, name and good-case views out of that include. Accessor
 * methods hand out those same views under other names. The static bind methods attach this binding
 * to a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUserHeaderBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final UserInfoChangeBinding includeUserInfo;
  public final FrameLayout frEdit;
  public final ImageView ivAvatar;
  public final ImageView ivAvatarMask;
  public final TextView tvGoodCase;
  public final TextView tvName;

  public ItemUserHeaderBinding(Object bindingComponent, View root,
      UserInfoChangeBinding includeUserInfo, FrameLayout frEdit) {
    super(bindingComponent, root, 1);
    this.includeUserInfo = includeUserInfo;
    this.frEdit = frEdit;
    this.ivAvatar = includeUserInfo.includeAvatar.imageView;
    this.ivAvatarMask = includeUserInfo.ivAvatarMask;
    this.tvGoodCase = includeUserInfo.tvGoodCase;
    this.tvName = includeUserInfo.includeName.textView;
  }

    /**
     * The views under the names the profile edit page reads them by: the child page's container,
     * the name (preview) and good-case texts, the avatar, and the audit badge over it.
     */
    public final FrameLayout getFlAvatar() {
        return frEdit;
    }

    public final TextView getTvBio() {
        return tvName;
    }

    public final TextView getTvNick() {
        return tvGoodCase;
    }

    public final ImageView getIvPicture() {
        return ivAvatar;
    }

    public final ImageView getIvCover() {
        // Returns the same ImageView as getIvPicture, so anything set through either getter shows
        // on the one avatar view.
        return ivAvatar;
    }

    public final ImageView getIvBadge() {
        return ivAvatarMask;
    }

    public static ItemUserHeaderBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemUserHeaderBinding bind(android.view.View view, Object component) {
        // The view must come from the fragment_user_info_change layout and its binding must be of
        // this type; otherwise the cast throws ClassCastException.
        return (ItemUserHeaderBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.fragment_user_info_change);
    }
}
