/*
 * Handles a tap on a room admin row's remove button by passing that admin's user id to the
 * adapter's removal callback.
 */
package app.achieve;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.live.model2.UserProfile4;

import kotlin.Unit;

public final class RemoveAdminClickListener implements View.OnClickListener {
    public final RoomAdminAdapter adapter;
    public final UserProfile4 info;
    public final View view;

    public RemoveAdminClickListener(View view, RoomAdminAdapter roomAdminAdapter, UserProfile4 userProfile4) {
        this.view = view;
        this.adapter = roomAdminAdapter;
        this.info = userProfile4;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        // Clicks are turned off before the callback runs, so a double tap cannot send the same
        // removal twice. A ClickRestoreRunnable for this view is posted 600 ms later.
        view2.setClickable(false);
        // The callback is read at click time, so one set after binding still applies. When none is
        // set, the tap only disables the button.
        Function1<? super String, Unit> function1 = this.adapter.onRemoveListener;
        if (function1 != null) {
            function1.invoke(this.info.getUserId());
        }
        view2.postDelayed(new ClickRestoreRunnable(view2), 600L);
    }
}
