/*
 * Click handler for a card action button. It disables the button, asks MatchCardAdapter to swipe
 * out its current card, and posts ActionClickResetRunnable to the button 600 ms later.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

public final class ActionClickListener implements View.OnClickListener {
    public final View button;
    public final MatchCardAdapter adapter;

    public ActionClickListener(ImageView button, MatchCardAdapter adapter) {
        this.button = button;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        View button = this.button;
        button.setClickable(false);
        this.adapter.swipeOutCurrent();
        // Block repeated taps for a short moment.
        button.postDelayed(new ActionClickResetRunnable(button), 600L);
    }
}
