/*
 * Click handler that makes the given layout unclickable, runs the fragment action it was built
 * with, and then posts ButtonClickReenableRunnable 600 ms later, so taps within that window are
 * dropped.
 */
package app.profile3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 action;
    public final View clickedView;

    public ButtonClickListener(ConstraintLayout constraintLayout, FragmentStaticRef fragmentStaticRef) {
        this.clickedView = constraintLayout;
        this.action = fragmentStaticRef;
    }

    @Override
    public final void onClick(View v) {
        View clickedView = this.clickedView;
        // Clickability is turned off before the action runs, so a second tap that arrives while
        // the action is still running is ignored.
        clickedView.setClickable(false);
        this.action.invoke();
        // Re-enable the view after a short delay to block repeated clicks.
        clickedView.postDelayed(new ButtonClickReenableRunnable(clickedView), 600L);
    }
}
