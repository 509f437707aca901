/*
 * Reacts to each emitted UserInfo by posting a UserInfoChangeEvent, marking the account as needing
 * profile completion and dismissing the loading dialog. It then either shows the Compose content
 * in review mode or leaves for the main screen.
 */
package app.flow2;

import app.account3.AccountRepository;
import app.eventbus.EventBus;
import app.event2.UserInfoChangeEvent;
import app.misc.ViewUtils;
import app.profile.avatar.ComposeContentLambda;
import app.profile.avatar.UserProfileActivity;


import unnamed.ChatHelperUtils;

import android.app.Dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class UserInfoObserver implements Observer {
    public final UserProfileActivity screen;

    public UserInfoObserver(UserProfileActivity userProfileActivity) {
        this.screen = userProfileActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object data) {
        UserInfo userInfo = (UserInfo) data;
        int defaultGender = UserProfileActivity.DEFAULT_GENDER;
        EventBus eventBus = EventBus.instance;
        // The event is posted first, before the dialog is dismissed or the screen changes.
        EventBus.post(new UserInfoChangeEvent(userInfo));
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        accountRepository.getClass();
        // The flag is set to true on every emission, not only the first.
        AccountRepository.setNeedCompleteProfile(true);
        UserProfileActivity userProfileActivity = this.screen;
        ((Dialog) userProfileActivity.getLoadingDialog()).dismiss();
        // In review mode the content container is hidden, the ComposeView is shown and given
        // ComposeContentLambda content, and goToMain is not called.
        if (ChatHelperUtils.isReviewMode()) {
            ViewUtils.makeGone((ConstraintLayout) userProfileActivity.contentContainer.getValue());
            kotlin.Lazy lazy = userProfileActivity.composeView;
            ViewUtils.makeVisible((ComposeView) lazy.getValue());
            ComposeView value = (ComposeView) lazy.getValue();
            // When the lazy ComposeView is null, no content is set.
            if (value != null) {
                ComposeContentLambda content = new ComposeContentLambda(userProfileActivity);
                value.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1523299079, true, content));
            }
            return;
        }
        userProfileActivity.goToMain();
    }
}
