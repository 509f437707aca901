/*
 * Links the buttons of a user action dialog to work on the profile screen. The primary action
 * launches ReportUserCoroutine and the secondary one BlockUserCoroutine, each in the lifecycle
 * scope obtained for the profile activity. The extra action runs the follow handler, and cancel
 * does nothing.
 */
package app.click;

import android.app.Dialog;

import app.call.preview.UserInfoVideoActivity;

import coroutines.CoroutineLauncher;

import app.dialog4.DialogActionListener;

import unnamed.ChatHelperUtils;

public final class UserActionDialogListener implements DialogActionListener {
    public final UserInfoVideoActivity profile;
    public final UserInfoVideoActivity context;

    public UserActionDialogListener(UserInfoVideoActivity profile, UserInfoVideoActivity context) {
        this.profile = profile;
        this.context = context;
    }

    @Override
    public final void onPrimary(Dialog dialog) {
        UserInfoVideoActivity userInfoVideoActivity = this.profile;

        // A new coroutine is launched on every tap, so repeated taps can run several report
        // requests; the completion is null because the launcher supplies its own when it calls
        // create.
        CoroutineLauncher.launch(ChatHelperUtils.getLifecycleScope(userInfoVideoActivity),
                null, null, new ReportUserCoroutine(context, userInfoVideoActivity, null), 3);
    }

    @Override
    public final void onSecondary(Dialog dialog) {
        UserInfoVideoActivity userInfoVideoActivity = this.profile;

        // Same launch as the primary action, but with the block coroutine; the dialog argument is
        // not used by either action.
        CoroutineLauncher.launch(ChatHelperUtils.getLifecycleScope(userInfoVideoActivity),
                null, null, new BlockUserCoroutine(context, userInfoVideoActivity, null), 3);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onAction() {
        // Follows the user directly, with no coroutine involved.
        UserInfoVideoActivity.onFollowClick(this.profile);
    }
}
