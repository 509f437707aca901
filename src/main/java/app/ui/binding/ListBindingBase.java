package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.WeeklyStarRewardDialog;

/**
 * Holds the views and include bindings of a dialog bound to WeeklyStarRewardDialog through
 * setTask.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final CommandBinding headerBinding;
    public WeeklyStarRewardDialog taskInfo;
    public final ActionPanelBinding actionBinding;
    public final StatusIncludeBinding footerBinding;
    public final ConstraintLayout contentLayout;
    public final ImageView avatarView;
    /** avatarView, under the name WeeklyStarRewardDialogBinding reads. */
    public final ImageView icon;
    public final RecyclerView taskList;
    public final TextView titleView;
    public final TextView countView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Stored by position: ivClose (a TextView) becomes titleView, tvInviteCode (an ImageView)
     * becomes avatarView and emptyInclude (a RecyclerView) becomes taskList.
     */
    public ListBindingBase(Object bindingComponent, View root, TextView ivClose, ConstraintLayout headerInclude, CommandBinding inviteContainer, ImageView tvInviteCode, StatusIncludeBinding ivCopy, ActionPanelBinding inviteDesc, RecyclerView emptyInclude, TextView tvInviteLabel) {
        // Four observed local fields.
        super(bindingComponent, root, 4);
        titleView = ivClose;
        contentLayout = headerInclude;
        headerBinding = inviteContainer;
        avatarView = tvInviteCode;
        this.icon = this.avatarView;
        footerBinding = ivCopy;
        actionBinding = inviteDesc;
        taskList = emptyInclude;
        countView = tvInviteLabel;
        // The inviteContainer, ivCopy and inviteDesc bindings are dereferenced, so none may be
        // null.
        ImageView imageView = inviteContainer.commandIcon;
        TextView textView = ivCopy.statusText;
        TextView actionTextView = inviteDesc.actionText;
    }

    public abstract void setTask(WeeklyStarRewardDialog dialog);

    /** The rounded card (contentLayout), under the name the weekly star dialog paints it by. */
    public final ConstraintLayout getContainer() {
        return contentLayout;
    }

    /** The close control (the constructor's ivClose, stored as titleView), under the weekly star dialog's name for it. */
    public final TextView getCloseButton() {
        return titleView;
    }

    /** The confirm control: the action panel's text (GUESS: the one action the layout holds). */
    public final TextView getConfirmButton() {
        return actionBinding.actionText;
    }

    /** The reward list (taskList, the layout's weeklyStarRecycler), under the dialog's name for it. */
    public final RecyclerView getRecyclerView() {
        return taskList;
    }

    public static ListBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListBindingBase inflate(android.view.LayoutInflater inflater, Object component) {
        return (ListBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.dialog_weekly_star_reward, null, false, component);
    }
}
