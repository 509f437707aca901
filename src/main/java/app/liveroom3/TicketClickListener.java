/*
 * Click listener whose branch is fixed by the action code given at construction: 0 takes the first
 * case and any other value takes the default; neither branch does more than read a static field.
 */
package app.liveroom3;

import android.view.View;

import app.chat.session3.ChatScreenFragment;

public final class TicketClickListener implements View.OnClickListener {
    public final int clickAction;

    public TicketClickListener(int clickAction) {
        this.clickAction = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickAction) {
            case 0:
                String currentLiveId = TicketController.currentLiveId;
                return;
            default:
                int initialFlag = ChatScreenFragment.INITIAL_FLAG;
                return;
        }
    }
}
