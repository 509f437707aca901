/*
 * Skip button on a match card: each tap reports a skip action, with the card's index from
 * rootLayout's tag, to the adapter's itemClickCallback, then the button stays disabled for 600 ms.
 * Unlike follow, there is no once-only guard.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import app.text.AppUtils;
import app.ui.binding.MatchCardBinding;

public final class SkipClickListener implements View.OnClickListener {
    public final VelvoToAdapter2 adapter;
    public final MatchCardBinding binding;
    public final View clickedView;

    public SkipClickListener(TextView clickedView, MatchCardBinding binding, VelvoToAdapter2 adapter) {
        this.clickedView = clickedView;
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onClick(View v) {
        View clickedView = this.clickedView;
        clickedView.setClickable(false);
        // The Integer cast of the tag requires that the card was bound with its index before any
        // tap.
        this.adapter.itemClickCallback.invoke(AppUtils.stripNoiseChars("ski$p"), (Integer) this.binding.rootLayout.getTag());
        clickedView.postDelayed(new SkipReenableRunnable(clickedView), 600);
    }

    public static final class SkipReenableRunnable implements Runnable {
        public final View view;

        public SkipReenableRunnable(View view) {
            this.view = view;
        }

        public final void run() {
            this.view.setClickable(true);
        }
    }
}
