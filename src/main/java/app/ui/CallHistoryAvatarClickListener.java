/*
 * Handles an avatar click on a call history row: unless the peer is deleted, it opens their
 * profile with FollowRelation.CallHis as the source and logs a click event that carries the peer's
 * session id. The avatar is disabled during the click and re-enabled after 600 ms, which absorbs
 * repeated taps.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.galvivia.FollowRelation;
import app.profile.ProfileLauncher;
import app.text.AppUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class CallHistoryAvatarClickListener implements View.OnClickListener {
    public final CallHistoryAdapter adapter;
    public final View avatarView;
    public final Context context;
    public final IMMessage message;

    public CallHistoryAvatarClickListener(ImageView avatarView, CallHistoryAdapter adapter, IMMessage message, Context context) {
        this.avatarView = avatarView;
        this.adapter = adapter;
        this.message = message;
        this.context = context;
    }

    public final void onClick(View v) {
        View avatarView = this.avatarView;
        avatarView.setClickable(false);
        IMMessage message = this.message;
        // checkDeleted shows its own toast, so a deleted peer gets that message and nothing else.
        if (!CallHistoryAdapter.checkDeleted(this.adapter, message.getSessionId())) {
            // The event is logged only for a peer that passed the deleted check, right after the
            // profile is opened.
            ProfileLauncher.openProfile(this.context, message.getSessionId(), FollowRelation.CallHis, null, null, null, 56);
            EventLogger event = new EventLogger(AppUtils.stripNoiseChars("his$tor%y_a&vat'ar_(cli)ck"));
            event.put(AppUtils.stripNoiseChars("tar$get%_ui&d"), message.getSessionId());
            ShowOptions.instance.invokeWithDefaults(event, false, 3);
        }
        // Posted on both paths, so the avatar becomes clickable again even after a deleted-peer
        // toast.
        avatarView.postDelayed(new AvatarClickReenableRunnable(avatarView), 600);
    }

    public static final class AvatarClickReenableRunnable implements Runnable {
        public final View view;

        public AvatarClickReenableRunnable(View view) {
            this.view = view;
        }

        public final void run() {
            this.view.setClickable(true);
        }
    }
}
