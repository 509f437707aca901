/*
 * Handles taps on a text in a VelvoToAdapter row. onClick reads the row's UserInfo straight from
 * the root layout's tag and sends its uid to ProfileLauncher.reportClick with
 * FollowRelation.VelvoTo. The text then stays unclickable for 600 ms, until ReenableClickRunnable
 * turns it back on.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.profile.ProfileLauncher;
import app.galvivia.FollowRelation;
import app.ui.binding.VelvoToBaseBinding2;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class PreviewTextClickListener implements View.OnClickListener {
    public final View targetView;
    public final VelvoToBaseBinding2 binding;
    public final VelvoToAdapter adapter;

    public PreviewTextClickListener(TextView textView, VelvoToBaseBinding2 binding, VelvoToAdapter adapter) {
        this.targetView = textView;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        this.targetView.setClickable(false);
        // No list lookup is done here, so the tag must be the row's current UserInfo, not a
        // position.
        ProfileLauncher.reportClick(this.adapter.context, ((UserInfo) this.binding.rootLayout.getTag()).getUid(), FollowRelation.VelvoTo, null, null, null, 56);
        // Re-enable the view after a short delay to block repeated taps.
        this.targetView.postDelayed(new ReenableClickRunnable(this.targetView), 600);
    }

    /**
     * It holds only the view to restore, so it does not depend on the row still showing the same
     * user.
     */
    public static final class ReenableClickRunnable implements Runnable {
        public final View targetView;

        public ReenableClickRunnable(View view) {
            this.targetView = view;
        }

        @Override  // java.lang.Runnable
        public final void run() {
            this.targetView.setClickable(true);
        }
    }

}
