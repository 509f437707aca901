/*
 * Click listener for a TextView that marks the view unclickable, posts a CallSignalCmdB built with
 * 8207 and false when the account is not an anchor, then posts an EnableClickRunnableAlt holding
 * the view to run 600 ms later.
 */
package app.chatroom.message;

import android.view.View;
import android.widget.TextView;

import app.account3.AccountRepository;
import app.eventbus.EventBus;
import live.room.model.CallSignalCmdB;

public final class DebounceClickListenerAlt implements View.OnClickListener {
    public final View view;

    public DebounceClickListenerAlt(TextView textView) {
        this.view = textView;
    }

    @Override
    public void onClick(View view) {
        final View view2 = this.view;
        view2.setClickable(false);
        if (!AccountRepository.INSTANCE.isAnchor()) {
            EventBus.instance.post(new CallSignalCmdB(8207, false));
        }

        view2.postDelayed(new EnableClickRunnableAlt(view2), 600L);
    }
}
