package app.ui4;

import app.account.FeedbackActivity;

import android.view.View;
import android.widget.ImageView;

/**
 * Closes the feedback screen (or another screen whose back icon it is) and guards against rapid repeat clicks on the view.
 */
public final class FinishOnClickListener2 implements View.OnClickListener {
    public final android.app.Activity activity;
    public final View clickedView;

    public FinishOnClickListener2(View imageView, android.app.Activity feedbackActivity) {
        this.clickedView = imageView;
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View v = this.clickedView;
        // Ignore repeated clicks until the view is re-enabled 600 ms later.
        v.setClickable(false);
        this.activity.finish();
        // The view is re-enabled even though the activity is finishing.
        v.postDelayed(new FinishReenableRunnable(v), 600L);
    }
}
