/*
 * Opens the avatar preview screen when the profile's avatar view is tapped. onClick builds a
 * one-item media list from the activity's current userInfo and passes it to
 * UserContentShowActivity.Launcher, using owner as the launching activity. It then posts a
 * ReenableClickRunnable, so the view ignores taps until 600 ms have passed.
 */
package app.click;

import app.call.preview.UserContentShowActivity;
import app.call.preview.UserInfoVideoActivity;
import app.collect.AppUtils;
import app.text.StringDecoder;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.PreviewMediaData;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import java.util.ArrayList;

public final class AvatarCallClickListener implements View.OnClickListener {
    public final View view;
    /**
     * viewModel supplies userInfo for the preview, and owner is the activity the preview is
     * started from; the constructor receives both as separate arguments.
     */
    public final UserInfoVideoActivity viewModel;
    public final UserInfoVideoActivity owner;

    public AvatarCallClickListener(AvatarImageView view, UserInfoVideoActivity userInfoVideoActivity, UserInfoVideoActivity userInfoVideoActivity2) {
        this.view = view;
        this.viewModel = userInfoVideoActivity;
        this.owner = userInfoVideoActivity2;
    }

    @Override
    public final void onClick(View v) {
        // The view is disabled before any work is done, so a second tap before the delayed
        // runnable runs does nothing.
        this.view.setClickable(false);
        ArrayList arrayList = new ArrayList();
        UserProperties properties = this.viewModel.userInfo;
        // Prefer the large avatar and fall back to the regular one
        String avatarUrl = properties != null ? properties.getAvatarBigUrl() : null;
        // If properties is null, avatarUrl stays null, and a preview item with a null URL is still
        // added and launched.
        if (avatarUrl == null && properties != null) {
            avatarUrl = properties.getAvatarUrl();
        }
        arrayList.add(new PreviewMediaData(StringDecoder.decode(""), StringDecoder.decode("pic$tur%e"), StringDecoder.decode(""), avatarUrl, null, 0, 0, 112, null));
        // Index 0 selects the only item in the list. The uid and call-experience values become
        // null when userInfo is null. The boolean is true only in interview mode when the user has
        // a relation.
        UserContentShowActivity.Launcher.start(this.owner, 0, arrayList, false, this.viewModel.userInfo != null ? this.viewModel.userInfo.getUid() : null, this.viewModel.userInfo != null ? this.viewModel.userInfo.getCanExperienceCall() : null, AppUtils.isInterviewMode() && this.viewModel.userInfo != null && this.viewModel.userInfo.hasRelation(), null, 264);
        View view = this.view;
        // This runs on the view's message queue after 600 ms and makes the view clickable again.
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }

    public static final class ReenableClickRunnable implements Runnable {
        public final View view;

        public ReenableClickRunnable(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
