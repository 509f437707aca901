/*
 * Handles a click on a call history row's info text: it opens the chat session with the peer,
 * tagged with the CallHis push channel and follow relation, unless the peer's cached profile is
 * deleted. It uses the same 600 ms disable-and-re-enable debounce as the other row listeners.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.galvivia.FollowRelation;
import app.push.PushChannel;
import app.text.BagCountUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class CallHistoryMessageClickListener implements View.OnClickListener {
    public final CallHistoryAdapter adapter;
    public final Context context;
    public final IMMessage message;
    public final View textView;

    public CallHistoryMessageClickListener(TextView textView, CallHistoryAdapter adapter, IMMessage message, Context context) {
        this.textView = textView;
        this.adapter = adapter;
        this.message = message;
        this.context = context;
    }

    public final void onClick(View v) {
        View textView2 = this.textView;
        textView2.setClickable(false);
        IMMessage message = this.message;
        if (!CallHistoryAdapter.checkDeleted(this.adapter, message.getSessionId())) {
            // Reached only when checkDeleted returned false, which includes peers with no cached
            // profile.
            BagCountUtils.openSession(this.context, message.getSessionId(), PushChannel.CallHis, FollowRelation.CallHis, 16);
        }
        // The re-enable is posted on both paths, so a blocked click still frees the view after 600
        // ms.
        textView2.postDelayed(new MessageClickReenableRunnable(textView2), 600);
    }

    public static final class MessageClickReenableRunnable implements Runnable {
        public final View view;

        public MessageClickReenableRunnable(View view) {
            this.view = view;
        }

        public final void run() {
            this.view.setClickable(true);
        }
    }
}
