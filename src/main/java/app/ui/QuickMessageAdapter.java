/*
 * Binds quick-reply strings into rows inflated from item_chat_quick_message, one string per row.
 */
package app.ui;

import chat.beltevik.videocall.R;

public final class QuickMessageAdapter extends fha.u_2 {
    public QuickMessageAdapter() {
        super(R.layout.item_chat_quick_message, null);
    }

    /**
     * b5 is called on the quickMessageTv id whenever a holder exists, even for a null item; the
     * text itself is set only when both holder and string are non-null.
     */
    public final void bs(fha.dq_2 baseViewHolder, Object item) {
        String data = (String) item;
        if (baseViewHolder != null) {
            baseViewHolder.b5(R.id.quickMessageTv);
        }
        if (data != null && baseViewHolder != null) {
            baseViewHolder.a7(R.id.quickMessageTv, data);
        }
    }
}
