/*
 * Handles taps on the cover image of a VelvoToAdapter2 card, in the same steps as the other card
 * listeners. onClick resolves the user from the root layout's position tag, hands the uid to
 * ProfileLauncher.reportClick, and leaves the image unclickable until ReenableClickRunnable runs
 * 600 ms later.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.profile.ProfileLauncher;
import app.galvivia.FollowRelation;
import app.ui.binding.MatchCardBinding;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class AvatarImageClickListener implements View.OnClickListener {
    public final View targetView;
    public final MatchCardBinding binding;
    public final VelvoToAdapter2 adapter;

    public AvatarImageClickListener(ImageView imageView, MatchCardBinding binding, VelvoToAdapter2 adapter) {
        this.targetView = imageView;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        this.targetView.setClickable(false);
        // The position is read from the tag at tap time, not at construction, so the lookup stays
        // right after the card is rebound to another row.
        UserInfo user = this.adapter.users.get((Integer)this.binding.rootLayout.getTag());
        ProfileLauncher.reportClick(this.adapter.context, user.getUid(), FollowRelation.VelvoTo, null, null, null, 56);
        // Re-enable the view after a short delay to block repeated taps.
        this.targetView.postDelayed(new ReenableClickRunnable(this.targetView), 600);
    }

    public static final class ReenableClickRunnable implements Runnable {
        public final View targetView;

        public ReenableClickRunnable(View view) {
            this.targetView = view;
        }

        @Override  // java.lang.Runnable
        public final void run() {
            // Runs from the view's message queue, where postDelayed placed it.
            this.targetView.setClickable(true);
        }
    }

}
