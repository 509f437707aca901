/*
 * Handles a click on a call history row's name the same way as the info text listener: it opens
 * the peer's chat session with CallHis as push channel and follow relation, unless checkDeleted
 * reports the peer deleted.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.galvivia.FollowRelation;
import app.push.PushChannel;
import app.text.BagCountUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class CallHistoryNameClickListener implements View.OnClickListener {
    public final CallHistoryAdapter adapter;
    public final Context context;
    public final IMMessage message;
    public final View nameView;

    public CallHistoryNameClickListener(TextView nameView, CallHistoryAdapter adapter, IMMessage message, Context context) {
        this.nameView = nameView;
        this.adapter = adapter;
        this.message = message;
        this.context = context;
    }

    public final void onClick(View v) {
        View nameView = this.nameView;
        // Disabled first so that a second tap within 600 ms is ignored; the posted runnable
        // restores it.
        nameView.setClickable(false);
        IMMessage message = this.message;
        if (!CallHistoryAdapter.checkDeleted(this.adapter, message.getSessionId())) {
            // A peer missing from the cache is not treated as deleted, so the session still opens.
            BagCountUtils.openSession(this.context, message.getSessionId(), PushChannel.CallHis, FollowRelation.CallHis, 16);
        }
        nameView.postDelayed(new NameClickReenableRunnable(nameView), 600);
    }

    public static final class NameClickReenableRunnable implements Runnable {
        public final View view;

        public NameClickReenableRunnable(View view) {
            this.view = view;
        }

        public final void run() {
            this.view.setClickable(true);
        }
    }
}
