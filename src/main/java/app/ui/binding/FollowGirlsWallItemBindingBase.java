/*
 * Holds the variables and view references used by FollowGirlsWallItemBinding. Its executeBindings
 * reads the three bindable variables held here. The class also keeps final references to two
 * images, three included child bindings and one plain view, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import follow.FollowItemModel;

public abstract class FollowGirlsWallItemBindingBase extends androidx.databinding.ViewDataBinding {
    public FollowItemModel itemData;
    public UserInfo userInfo;
    /**
     * Null until set; the subclass then treats the item as not type 2 and hides the country icon.
     */
    public Integer typeCode;
    public final ImageView avatarView;
    public final ImageView genderView;
    public final UserInfoBinding avatarBinding;
    public final UserAvatarBinding2 nameBinding;
    public final View rootView;
    public final UserNameBinding statsBinding;

    public FollowGirlsWallItemBindingBase(Object bindingComponent, View root, ImageView avatarView,
            ImageView genderView, UserInfoBinding avatarBinding, UserAvatarBinding2 nameBinding, View rootView,
            UserNameBinding statsBinding) {
        // Declares three local observable field ids, matching the ids 0 to 2 handled in the
        // subclass's onFieldChange.
        super(bindingComponent, root, 3);
        this.avatarView = avatarView;
        this.genderView = genderView;
        this.avatarBinding = avatarBinding;
        this.nameBinding = nameBinding;
        this.rootView = rootView;
        this.statsBinding = statsBinding;
        // Reads of the included bindings' views; the values are not used.
        ImageView avatarIncludeIcon = avatarBinding.iconView;
        ImageView nameIncludeImage = nameBinding.imageView;
        TextView statsIncludeName = statsBinding.nameView;
    }
}
