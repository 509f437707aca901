/*
 * Runs an optional quit action when its button is tapped. The button is made unclickable first,
 * and CallbackReenableRunnable is posted on it 600 ms later; no dialog is dismissed here.
 */
package app.pk.dialog;

import android.view.View;
import android.widget.TextView;

import app.callback.Action;
import live.room.ui.QuitLiveAction;

/**
 * Click listener for button that invokes callback action
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final View view;
    public final Action callback;

    public CallbackClickListener(TextView view, QuitLiveAction callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // With the view unclickable, further taps are not dispatched to this listener until
        // something makes it clickable again.
        view.setClickable(false);
        Action cb = callback;
        if (cb != null) {
            cb.invoke();
        }
        view.postDelayed(new CallbackReenableRunnable(view), 600);
    }
}
