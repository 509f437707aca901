/*
 * Abstract data-binding base for the activity_user_info_change layout. The constructor stores five
 * included-layout bindings and four plain views, then lifts three more views out of the included
 * avatar, profile and link bindings. The static inflate methods create the binding with the
 * default component or a given one. ActivityUserInfoChangeBinding fills this constructor from its
 * mapped view array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractUserInfoBinding extends androidx.databinding.ViewDataBinding {
    public static final int BASE_VIEW_ID = 0;
    public final FrameLayout flContainer;
    public final UserAvatarBinding includedAvatar;
    public final TextBindingBase includedSwitch;
    public final AbstractPlainBinding includedTitle;
    public final AbstractTextViewBinding includedLink;
    public final UserProfileBinding includedProfile;
    public final ImageView ivAvatar;
    public final ImageView ivAvatarStatus;
    public final View layoutTitle;
    public final TextView tvNickname;
    public final TextView tvQuitAndDelete;
    public final TextView tvUid;

    public AbstractUserInfoBinding(Object bindingComponent, View root, AbstractPlainBinding abstractPlainBinding, UserAvatarBinding userAvatarBinding, ImageView textView, ImageView imageView, View view, UserProfileBinding userProfileBinding, TextBindingBase textBindingBase, AbstractTextViewBinding viewBinding, TextView textView2) {
        // 5 reserves local fields 0–4, which are the ids ActivityUserInfoChangeBinding's
        // onFieldChange switches on.
        super(bindingComponent, root, 5);
        this.includedTitle = abstractPlainBinding;
        this.includedAvatar = userAvatarBinding;
        this.ivAvatar = textView;
        this.ivAvatarStatus = imageView;
        this.layoutTitle = view;
        this.includedProfile = userProfileBinding;
        this.includedSwitch = textBindingBase;
        this.includedLink = viewBinding;
        this.tvQuitAndDelete = textView2;
        // These reads dereference the included bindings, so the avatar, profile and link bindings
        // must be non-null when this runs.
        this.flContainer = this.includedAvatar.nw;
        this.tvNickname = this.includedProfile.nw;
        this.tvUid = this.includedLink.nw;
    }

    /** The avatar's status icon under the name the screen's status observer reads it by. */
    public final ImageView getStatusIcon() {
        return ivAvatarStatus;
    }

    public static AbstractUserInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AbstractUserInfoBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the returned root is in no view
        // hierarchy yet and the caller must attach it.
        return (AbstractUserInfoBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_user_info_change, null, false, component);
    }
}
