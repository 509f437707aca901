/*
 * Click listener for a TextView that marks the view unclickable, posts a CallSignalCmdB built with
 * 8207 and false unless the current account is an anchor, and 600 ms later posts an
 * EnableClickRunnable holding the view.
 */
package app.chatroom.message;

import android.view.View;
import android.widget.TextView;

import app.account3.AccountRepository;
import app.eventbus.EventBus;
import live.room.model.CallSignalCmdB;

public final class DebounceClickListener implements View.OnClickListener {
    public final View view;

    public DebounceClickListener(TextView textView) {
        this.view = textView;
    }

    @Override
    public void onClick(View view) {
        // The view stored at construction is acted on, not the one passed to onClick.
        final View view2 = this.view;
        view2.setClickable(false);
        if (!AccountRepository.INSTANCE.isAnchor()) {
            EventBus.instance.post(new CallSignalCmdB(8207, false));
        }

        view2.postDelayed(new EnableClickRunnable(view2), 600L);
    }
}
