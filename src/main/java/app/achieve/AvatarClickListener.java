/*
 * Handles a tap on a contribution-rank avatar. The view is made unclickable, the owning adapter's
 * onAvatarClick, if set, receives the user's uid, and the view becomes clickable again 600 ms
 * later. PkContributeRankAdapter creates one of these on each bind, with that row's RankInfo.
 */
package app.achieve;

import app.live.model2.RankInfo;
import app.text.AppUtils;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import kotlin.jvm.functions.Function1;

public final class AvatarClickListener implements View.OnClickListener {
    public final View view;
    public final PkContributeRankAdapter owner;
    public final RankInfo info;

    public AvatarClickListener(ImageView view, PkContributeRankAdapter owner, RankInfo info) {
        this.view = view;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        View clickedView = this.view;
        clickedView.setClickable(false);
        Function1 click = this.owner.onAvatarClick;
        if (click != null) {
            UserProperties userInfo = this.info.getUserInfo();
            // With no user info or no uid, the stripNoiseChars result is passed instead, so a
            // missing uid is replaced before the callback runs.
            String uid = null;
            if (userInfo != null) {
                uid = userInfo.getUid();
            }

            if (uid == null) {
                uid = AppUtils.stripNoiseChars("");
            }

            click.invoke(uid);
        }

        // Re-enable clicks after a short delay to prevent double taps
        clickedView.postDelayed(new AvatarClickListener.ClickEnabler(clickedView), 600L);
    }

    /**
     * Posted on the clicked view and run on the UI thread after the delay. It is posted even when
     * onAvatarClick is null, so the 600 ms lock applies either way.
     */
    static final class ClickEnabler implements Runnable {
        final View view;

        public ClickEnabler(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            this.view.setClickable(true);
        }
    }
}
