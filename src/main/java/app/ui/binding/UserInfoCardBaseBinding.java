package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract holder for the user info card views. Fields nested several levels deep inside
 * titleBinding become direct references.
 */
public abstract class UserInfoCardBaseBinding extends ViewDataBinding{

    /**
     * Parameter names shift: headerView fills rootView, titleBinding fills cardBinding,
     * contentBinding fills avatarImage, and footerBinding fills contentBinding. The 2 matches the
     * two localFieldId cases in UserInfoCardBinding2.ha.
     */
    public UserInfoCardBaseBinding(Object component, View root, View headerView, ImageView tabView, FeedbackPageBinding titleBinding, AvatarImageView contentBinding, BaseViewBinding4 footerBinding) {
        super(component, root, 2);
        this.rootView = headerView;
        this.avatarView = tabView;
        this.cardBinding = titleBinding;
        this.avatarImage = contentBinding;
        this.contentBinding = footerBinding;
        // Each chain dereferences every group on its way, such as nameGroup, levelGroup,
        // followGroup, headerLayout.headerBinding and toolbarView. If any is null, construction
        // throws NullPointerException.
        CardContentBinding2 headerView2 = titleBinding.headerView;
        tagLayout = headerView2.rootLayout;
        nameText = headerView2.nameGroup.nameText;
        levelText = headerView2.levelGroup.levelText;
        signText = headerView2.signText;
        followText = headerView2.followGroup.followText;
        fansText = headerView2.fansText;
        infoLayout = titleBinding.bottomLayout;
        flexLayout = titleBinding.flexboxView.flexLayout;
        badgeIcon = titleBinding.bannerView.badgeIcon;
        frameView = titleBinding.leftIcon;
        levelIcon = titleBinding.rightIcon;
        vipIcon = titleBinding.profileView.vipIcon;
        starIcon = titleBinding.titleView.starIcon;
        cornerIcon = titleBinding.footerView.cornerIcon;
        bgIcon = titleBinding.buttonView.bgIcon;
        gradeIcon = titleBinding.closeIcon;
        svgaView = titleBinding.animationView;
        leftTagLayout = titleBinding.optionsLayout;
        HeaderBindingBase contentBinding2 = titleBinding.headerLayout;
        ImageView contentView = contentBinding2.headerBinding.icon;
        rightTagLayout = contentBinding2.contentLayout;
        TextView toolbarText = contentBinding2.toolbarView.toolbarText;
        countText = titleBinding.titleText;
        hintText = titleBinding.subtitleText;
        dividerView = footerBinding.contentView;
    }

    public final View rootView;
    public final ImageView avatarView;
    public final LinearLayout tagLayout;
    public final FeedbackPageBinding cardBinding;
    public final TextView nameText;
    public final AvatarImageView avatarImage;
    public final TextView levelText;
    public final TextView signText;
    public final TextView followText;
    public final TextView fansText;
    public final ConstraintLayout infoLayout;
    public final FlexboxLayout flexLayout;
    public final BaseViewBinding4 contentBinding;
    public final ImageView badgeIcon;
    public final ImageView frameView;
    public final ImageView levelIcon;
    public final ImageView vipIcon;
    public final ImageView starIcon;
    public final ImageView cornerIcon;
    public final ImageView bgIcon;
    public final LinearLayout leftTagLayout;
    public final ImageView gradeIcon;
    public final SVGAImageView svgaView;
    /**
     * Always 0, set once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout rightTagLayout;
    public final TextView countText;
    public final TextView hintText;
    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    // The user card dialog reads the card's views by the names below; each hands on to the view
    // of this binding the card's layout ids point at (GUESS where noted: the layout's ids name
    // only some of them).

    /** The nickname line (tvNickName). */
    public final TextView getNicknameText() {
        return hintText;
    }

    /** The location line under the name (tvLocation), which the card fills from LiveUserInfo.getLocation. */
    public final TextView getSignatureText() {
        return countText;
    }

    /** The online-status icon (the include the layout calls imgOnline). */
    public final ImageView getOnlineStatusIcon() {
        return starIcon;
    }

    /** The online-status label (GUESS: the header group's text, the card's one text view left). */
    public final TextView getOnlineStatusText() {
        return cardBinding.headerLayout.toolbarView.toolbarText;
    }

    /** The gender icon beside the nickname (GUESS: the include beside the name). */
    public final ImageView getGenderIcon() {
        return cornerIcon;
    }

    /** The bottom action row (GUESS: the card's bottom layout). */
    public final View getActionLayout() {
        return infoLayout;
    }

    /** The manage row, whose buttons (kick, ban, down/invite mic, admin) it holds. */
    public final View getManageLayout() {
        return tagLayout;
    }

    /** The profile frame drawn over the card (cardCustomBg). */
    public final ImageView getProfileFrameImage() {
        return avatarView;
    }

    /** The room role icon (GUESS). */
    public final ImageView getRoleIcon() {
        return vipIcon;
    }

    /** The fan-club member icon (GUESS). */
    public final ImageView getMemberIconView() {
        return bgIcon;
    }

    /** The medal row (the card's flexbox). */
    public final FlexboxLayout getMedalContainer() {
        return flexLayout;
    }

    /** The intimacy relation icon (GUESS). */
    public final ImageView getIntimacyIcon() {
        return frameView;
    }

    public static UserInfoCardBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoCardBaseBinding bind(android.view.View view, Object component) {
        return (UserInfoCardBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.fragment_dialog_user_info_card);
    }
}
