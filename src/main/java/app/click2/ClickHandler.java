/*
 * Routes a click by the type fixed at construction. Types 0 and 1 each have their own branch, and
 * every other value falls to the default branch. Each branch reads one static constant from a
 * different class into a local and returns without using it.
 */
package app.click2;

import app.pay.result.PayResultActivity;
import app.controller.PayHalfDialog;
import app.chat.anchor.ChatListDialogFragment;

import android.view.View;

// Click listener whose behaviour is selected by type.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once in the constructor, and checked again on every click.
     */
    public final int type;

    public ClickHandler(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    int resultPending = PayResultActivity.RESULT_PENDING;
                    return;
                }
            case 1:
                {
                    int defaultState = PayHalfDialog.DEFAULT_STATE;
                    return;
                }
            default:
                {
                    int defaultRoomType = ChatListDialogFragment.DEFAULT_ROOM_TYPE;
                    return;
                }
        }
    }
}
