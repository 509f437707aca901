/*
 * Abstract binding that keeps five include bindings and three direct views, and takes further
 * views out of the includes. It exposes four of these views through getters named for what the
 * dialog shows. setInfo is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.call.dialog.MissedCallDialog;
import chat.streammet.videocall.design.component.image.RoundImageView;

public abstract class UserInfoDialogBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final CallTimeBinding detailBinding;
    public final CallAvatarBinding actionBinding;
    public final ImageBindingBase3 nameBinding;
    public final RoundImageView avatarView;
    public final ImageViewModelBindingBaseB toolbarBinding;
    public final ActionBinding actionButton;
    public MissedCallDialog info;
    public final TextView actionView;
    public final TextView detailView;
    public final ImageView nameView;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public UserInfoDialogBindingBase(Object bindingComponent, View root, ImageViewModelBindingBaseB toolbarBinding, RoundImageView ivAvatar, ImageBindingBase3 user, CallTimeBinding officialLayout, CallAvatarBinding inviteCard, TextView verifiedIcon, ActionBinding tvInviteLabel, TextView tvEnterRoom) {
        // 5 is the number of observed local fields, one for each include binding passed in.
        super(bindingComponent, root, 5);
        this.toolbarBinding = toolbarBinding;
        avatarView = ivAvatar;
        nameBinding = user;
        detailBinding = officialLayout;
        actionBinding = inviteCard;
        titleView = verifiedIcon;
        actionButton = tvInviteLabel;
        subtitleView = tvEnterRoom;
        // These reads need each include to be non-null. nameView is the user include's image, and
        // detailView is the officialLayout include's time text.
        nameView = user.imageView;
        detailView = officialLayout.timeText;
        actionView = inviteCard.iconView;
        TextView textView = tvInviteLabel.buttonText;
    }

    /**
     * The views under the names the missed-call dialog fills them by: the nickname (tvName), the
     * age badge (the time text of the detail include), the country (tvLocation) and the intimacy
     * icon (the image of the name include).
     */
    public final TextView getNicknameView() {
        // The nickname view is the tvEnterRoom argument, stored as subtitleView. These getters go
        // by the fields, not the parameter names; for example, the country view is verifiedIcon.
        return subtitleView;
    }

    public final TextView getAgeView() {
        return detailView;
    }

    public final TextView getCountryView() {
        return titleView;
    }

    public final ImageView getIntimacyView() {
        return nameView;
    }

    public abstract void setInfo(MissedCallDialog dialog);
}
