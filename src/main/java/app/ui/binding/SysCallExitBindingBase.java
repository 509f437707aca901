package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.call.dialog.SystemCallExitDialog;
import chat.streammet.videocall.design.component.image.RoundImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views and include bindings of the exit dialog layout. Subclasses supply the rebind
 * logic and setInfo.
 */
public abstract class SysCallExitBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final LottieBindingBase buttonBinding;
    public final LottieViewModelBindingBase headerBinding;
    public final PlainTextBindingBase footerBinding;
    public final RoundImageView avatarView;
    public SystemCallExitDialog info;
    public final RoundImageBindingBase titleBinding;
    public final TextView cancelView;
    public final TextView confirmView;
    public final TextView footerTitle;
    public final RoundImageView titleAvatar;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SysCallExitBindingBase(Object bindingComponent, View root, LottieViewModelBindingBase toolbarBinding, PlainTextBindingBase contentBinding, RoundImageView ivAvatar, RoundImageBindingBase user, LottieBindingBase button, TextView tvCancel, TextView tvConfirm) {
        // Four observed local fields, matching localFieldId 0 to 3 in the subclass.
        super(bindingComponent, root, 4);
        headerBinding = toolbarBinding;
        footerBinding = contentBinding;
        avatarView = ivAvatar;
        titleBinding = user;
        buttonBinding = button;
        cancelView = tvCancel;
        confirmView = tvConfirm;
        // The content, user and button bindings are dereferenced here, so passing null for any of
        // them throws NullPointerException.
        footerTitle = contentBinding.plainTextView;
        titleAvatar = user.avatarView;
        LottieAnimationView animationView = button.animationView;
    }

    /**
     * The views under the names the system-call exit dialog fills them by: the tip text (the text
     * include), the other side's avatar (the avatar include) and the user's own avatar
     * (ivLeftAvatar: the left avatar is the current user's, as in the call screens).
     */
    public final TextView getTipsView() {
        return footerTitle;
    }

    public final RoundImageView getPeerAvatarView() {
        return titleAvatar;
    }

    public final RoundImageView getMyAvatarView() {
        return avatarView;
    }

    public abstract void setInfo(SystemCallExitDialog dialog);
}
